/*
 * Request handler: accepts tests whether an HttpRequest applies, and handle processes it.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

import com.e1c.g5rt.appengine.core.http.espi.HttpRequest;

public interface HttpRequestHandler {
	void handle(HttpRequest request);

	boolean accepts(HttpRequest request);
}
