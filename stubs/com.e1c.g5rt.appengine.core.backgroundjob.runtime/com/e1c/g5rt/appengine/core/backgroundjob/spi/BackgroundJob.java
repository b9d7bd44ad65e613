// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.backgroundjob.spi;

/**
 * Stand-in: a job that the runtime runs in the background.
 */
public interface BackgroundJob {

	void run();
}
