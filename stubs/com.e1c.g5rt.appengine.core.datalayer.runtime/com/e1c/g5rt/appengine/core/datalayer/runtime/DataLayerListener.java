// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.datalayer.runtime;

/**
 * Stand-in: listens to the data layer; passed along only.
 */
public interface DataLayerListener {
}
