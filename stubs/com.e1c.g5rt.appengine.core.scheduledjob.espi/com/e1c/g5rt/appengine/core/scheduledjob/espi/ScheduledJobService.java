// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

/**
 * Stand-in: the scheduled job service; passed along only.
 */
public interface ScheduledJobService {
}
