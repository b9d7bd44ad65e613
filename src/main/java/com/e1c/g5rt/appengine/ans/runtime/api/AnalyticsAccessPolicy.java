package com.e1c.g5rt.appengine.ans.runtime.api;

/**
 * Access policy that determines whether analytics requests are allowed for current runtime.
 */
public interface AnalyticsAccessPolicy {

	/**
	 * @return {@code true} if analytics requests are allowed, {@code false} otherwise.
	 */
	boolean isAllowed();
}
