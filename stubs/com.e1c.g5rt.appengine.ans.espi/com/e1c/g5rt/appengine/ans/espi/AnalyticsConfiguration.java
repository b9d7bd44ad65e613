// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.ans.espi;

/**
 * Stand-in: the analytics configuration injected into the runtime components; it is the
 * {@link IAnalyticsConfiguration} that request services take.
 */
public interface AnalyticsConfiguration extends IAnalyticsConfiguration {
}
