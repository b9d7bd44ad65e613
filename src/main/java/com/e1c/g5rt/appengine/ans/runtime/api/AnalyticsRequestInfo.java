package com.e1c.g5rt.appengine.ans.runtime.api;

import java.util.UUID;

/**
 * Basic information about the current analytics request.
 */
public interface AnalyticsRequestInfo {

	/**
	 * @return unique id of the current request.
	 */
	UUID getId();

	/**
	 * @return name of the current request.
	 */
	String getName();

	/**
	 * @return type of the current request.
	 */
	String getType();
}
