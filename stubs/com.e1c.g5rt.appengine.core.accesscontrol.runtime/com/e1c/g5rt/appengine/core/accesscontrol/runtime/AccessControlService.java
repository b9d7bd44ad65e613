// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

/**
 * Stand-in: the runtime's access control.
 */
public interface AccessControlService {

	boolean isAnalyticsAllowed();
}
