// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

/**
 * Stand-in: the handle of a job that the scheduler holds.
 */
public record ScheduledJobHandle(ScheduledJobDescriptor job) {
}
