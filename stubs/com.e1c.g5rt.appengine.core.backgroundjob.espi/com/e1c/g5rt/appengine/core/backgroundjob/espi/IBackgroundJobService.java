// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Stand-in: the background job service; passed along only.
 */
public interface IBackgroundJobService {
}
