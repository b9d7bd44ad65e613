/*
 * Sink that takes non-null string key/value pairs through write, reports an AnalyticsDataStatus
 * and exposes flush.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

import com.e1c.annotations.Nonnull;

public interface AnalyticsDataSink {

	public void write(@Nonnull final String key, @Nonnull final String value);

	@Nonnull
	AnalyticsDataStatus getStatus();

	void flush();
}
