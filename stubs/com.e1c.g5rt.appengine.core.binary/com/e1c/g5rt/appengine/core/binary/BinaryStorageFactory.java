// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.binary;

/**
 * Stand-in: makes binary storages; passed along only.
 */
public interface BinaryStorageFactory {
}
