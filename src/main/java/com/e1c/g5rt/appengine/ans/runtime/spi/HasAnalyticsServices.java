/*
 * Exposes the AnalyticsServices value that every provider factory method takes first.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

public interface HasAnalyticsServices {

	AnalyticsServices getServices();
}
