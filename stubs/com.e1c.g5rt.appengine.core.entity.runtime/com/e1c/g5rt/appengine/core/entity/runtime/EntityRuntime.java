// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.entity.runtime;

/**
 * Stand-in: the entity runtime; passed along only.
 */
public interface EntityRuntime {
}
