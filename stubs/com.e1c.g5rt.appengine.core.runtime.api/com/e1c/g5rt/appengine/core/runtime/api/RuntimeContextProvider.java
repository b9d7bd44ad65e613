// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;

/**
 * Stand-in: gives the context, the principal, that the current request runs in.
 */
public interface RuntimeContextProvider {

	IPrincipal getContext();
}
