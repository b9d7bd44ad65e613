// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

/**
 * Stand-in: a scheduled job, known by its name.
 */
public record ScheduledJobDescriptor(String name) {
}
