// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.http.espi;

/**
 * Stand-in: an HTTP request that the runtime serves.
 */
public interface HttpRequest {

	String getPath();
}
