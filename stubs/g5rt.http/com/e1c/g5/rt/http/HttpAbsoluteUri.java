// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5.rt.http;

import java.net.URI;

/**
 * Stand-in: an absolute URI.
 */
public final class HttpAbsoluteUri {

	private final URI uri;

	private HttpAbsoluteUri(URI uri) {
		this.uri = uri;
	}

	/**
	 * @throws IllegalArgumentException when the text is not an absolute URI
	 */
	public static HttpAbsoluteUri fromUriString(String text) {
		URI uri = URI.create(text);
		if (!uri.isAbsolute()) {
			throw new IllegalArgumentException("Not an absolute URI: " + text); //$NON-NLS-1$
		}
		return new HttpAbsoluteUri(uri);
	}

	@Override
	public String toString() {
		return uri.toString();
	}
}
