// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Stand-in: the principal a request runs as; passed along only.
 */
public interface IPrincipal {
}
