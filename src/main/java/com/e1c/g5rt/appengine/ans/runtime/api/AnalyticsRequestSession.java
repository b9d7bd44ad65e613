package com.e1c.g5rt.appengine.ans.runtime.api;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataStatus;
import com.e1c.g5rt.appengine.ans.runtime.spi.StringListResult;

/**
 * Request session for analytics services.
 * Contains identifiers of the current request and the collected request data.
 */
public interface AnalyticsRequestSession {

	/**
	 * Sets analytics session identifier.
	 *
	 * @param sessionId analytics session identifier
	 */
	void setSessionId(String sessionId);

	/**
	 * @return analytics session identifier.
	 */
	String getSessionId();

	/**
	 * Sets analytics request identifier.
	 *
	 * @param requestId analytics request identifier
	 */
	void setRequestId(@Nonnull String requestId);

	/**
	 * @return analytics request identifier.
	 */
	String getRequestId();

	/**
	 * @return analytics request data collected for the current request.
	 */
	@Nonnull
	StringListResult getRequest();

	/**
	 * Sets analytics request data collected for the current request.
	 *
	 * @param request analytics request data
	 */
	void setRequest(@Nonnull StringListResult request);

	/**
	 * @return data readiness status for the current analytics request.
	 */
	@Nonnull
	AnalyticsDataStatus getDataStatus();

	/**
	 * Resets accumulated analytics session data.
	 */
	void reset();
}
