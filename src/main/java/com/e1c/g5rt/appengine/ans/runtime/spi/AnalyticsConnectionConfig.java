/*
 * Mutable connection settings: a base URI that may be null, a service name, and extra string
 * values wrapped in a StringListResult.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpAbsoluteUri;

public interface AnalyticsConnectionConfig {

	void setBaseUri(HttpAbsoluteUri uri);

	@Nullable
	HttpAbsoluteUri getBaseUri();

	void setName(String serviceName);

	String getName();

	StringListResult getExtraValues();

	void setExtraValues(StringListResult result);
}
