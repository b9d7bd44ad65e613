// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.datalayer.runtime;

/**
 * Stand-in: the data layer of the application; passed along only.
 */
public interface DataLayerRuntime {
}
