// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.scheduledjob.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobHandle;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobTrigger;

/**
 * Stand-in: the runtime's scheduler of jobs and their triggers.
 */
public interface ScheduledJobManager {

	void publishTrigger(ScheduledJobTrigger trigger, ScheduleJobCommandPublishStrategy strategy);

	void addJob(ScheduledJobDescriptor job);

	/**
	 * The handle of the job, or null when the scheduler does not hold it.
	 */
	@Nullable
	ScheduledJobHandle findJob(ScheduledJobDescriptor job);
}
