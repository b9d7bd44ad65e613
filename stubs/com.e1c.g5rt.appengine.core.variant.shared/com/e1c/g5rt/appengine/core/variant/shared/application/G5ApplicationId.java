// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.variant.shared.application;

/**
 * Stand-in: the id of an application; passed along only.
 */
public interface G5ApplicationId {
}
