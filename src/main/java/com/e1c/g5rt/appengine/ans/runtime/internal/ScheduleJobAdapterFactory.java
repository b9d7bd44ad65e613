/*
 * Dagger factory that builds a new ScheduleJobAdapter on every get. It resolves the
 * ScheduledJobManager provider and passes the manager to newInstance, which calls the adapter's
 * public constructor.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ScheduleJobAdapterFactory implements Factory<ScheduleJobAdapter> {
  // Read only inside get, so creating the factory does not resolve the manager.
  private final Provider<ScheduledJobManager> scheduledJobsProvider;

  public ScheduleJobAdapterFactory(Provider<ScheduledJobManager> scheduledJobsProvider) {
    this.scheduledJobsProvider = scheduledJobsProvider;
  }

  @Override
  public ScheduleJobAdapter get() {
    // Each call builds a new adapter, even though the adapter holds nothing but the manager it
    // forwards to.
    return newInstance(scheduledJobsProvider.get());
  }

  // Static counterpart of the constructor that returns a fresh factory around the given provider.
  public static ScheduleJobAdapterFactory create(Provider<ScheduledJobManager> scheduledJobsProvider) {
    return new ScheduleJobAdapterFactory(scheduledJobsProvider);
  }

  /** Proxies {@link ScheduleJobAdapter#ScheduleJobAdapter(ScheduledJobManager)}. */
  public static ScheduleJobAdapter newInstance(ScheduledJobManager scheduledJobs) {
    return new ScheduleJobAdapter(scheduledJobs);
  }
}
