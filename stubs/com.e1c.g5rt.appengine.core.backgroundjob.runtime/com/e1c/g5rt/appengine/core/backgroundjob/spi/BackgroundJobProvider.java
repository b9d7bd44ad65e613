// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.backgroundjob.spi;

import com.e1c.annotations.Nullable;

/**
 * Stand-in: gives the runtime the background jobs of one part, by task name.
 */
public interface BackgroundJobProvider {

	/**
	 * The job for the task name, or null when this provider has none.
	 */
	@Nullable
	BackgroundJob findJob(String taskName);
}
