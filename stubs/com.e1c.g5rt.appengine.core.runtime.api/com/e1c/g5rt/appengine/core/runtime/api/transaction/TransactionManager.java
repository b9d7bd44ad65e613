// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.runtime.api.transaction;

/**
 * Stand-in: the runtime's transactions; passed along only.
 */
public interface TransactionManager {
}
