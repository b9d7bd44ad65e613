// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.ans.espi;

/**
 * Stand-in: the analytics configuration that request services carry; passed along only.
 */
public interface IAnalyticsConfiguration {
}
