/*
 * Status returned by AnalyticsDataSink.getStatus; it has two constants, OK and NEEDS_CONVERSION.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

public enum AnalyticsDataStatus {
	OK,
	NEEDS_CONVERSION;
}
