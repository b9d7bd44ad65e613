// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Stand-in: the services of the runtime; passed along only.
 */
public interface RuntimeServices {
}
