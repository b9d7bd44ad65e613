// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.runtime.espi;

/**
 * Stand-in: tells about the container the runtime runs in; passed along only.
 */
public interface IContainerInfoProvider {
}
