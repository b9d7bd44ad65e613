package com.e1c.g5rt.appengine.ans.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobHandle;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobTrigger;

/**
 * Registers analytics task handlers in the runtime job scheduler.
 */
public interface AnalyticsJobScheduler {

	/**
	 * Registers a scheduling trigger for analytics tasks.
	 *
	 * @param trigger trigger definition
	 */
	void registerTrigger(ScheduledJobTrigger trigger);

	/**
	 * Registers a job that should be executed by the runtime scheduler.
	 *
	 * @param job job definition
	 */
	void registerJob(ScheduledJobDescriptor job);

	/**
	 * Finds the scheduler job handle for the given job.
	 *
	 * @param job job definition
	 * @return job handle or {@code null}
	 */
	@Nullable
	ScheduledJobHandle findJobHandle(ScheduledJobDescriptor job);
}
