// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.scheduledjob.runtime;

/**
 * Stand-in: how a trigger is published to the scheduler.
 */
public enum ScheduleJobCommandPublishStrategy {
	AUTO;
}
