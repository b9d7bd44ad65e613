/*
 * Gives analytics code a scheduler that forwards three operations to the injected
 * ScheduledJobManager: publishing triggers, registering jobs and finding jobs. Each one is a
 * single call, with no checks and no translation of results.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobHandle;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobTrigger;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduleJobCommandPublishStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobManager;

import javax.inject.Inject;

/**
 * Narrows ScheduledJobManager to the AnalyticsJobScheduler contract and holds no state of its own.
 */
@RuntimeComponent
public final class ScheduleJobAdapter implements AnalyticsJobScheduler
{

	private final ScheduledJobManager scheduledJobs;

	@Inject
	public ScheduleJobAdapter(ScheduledJobManager scheduledJobs)
	{
		this.scheduledJobs = scheduledJobs;
	}

	@Override
	public void registerTrigger(ScheduledJobTrigger trigger)
	{
		// Triggers are always published with the AUTO strategy; callers of registerTrigger cannot
		// choose a different one.
		scheduledJobs.publishTrigger(trigger, ScheduleJobCommandPublishStrategy.AUTO);
	}

	@Override
	public void registerJob(ScheduledJobDescriptor schedule)
	{
		scheduledJobs.addJob(schedule);
	}

	@Nullable
	@Override
	public ScheduledJobHandle findJobHandle(ScheduledJobDescriptor schedule)
	{
		// The result of findJob is returned as it is and may be null, as the Nullable annotation
		// on the method marks.
		return scheduledJobs.findJob(schedule);
	}

}
