// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

/**
 * Stand-in: a trigger that starts the named scheduled job.
 */
public record ScheduledJobTrigger(String jobName) {
}
