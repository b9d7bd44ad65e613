// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.cache.espi;

import java.util.function.Supplier;

/**
 * Stand-in: values kept for the lifetime of an application.
 */
public interface IG5ApplicationCache {

	/**
	 * The value under the key; on first use the loader computes it and it is kept.
	 */
	Object get(String key, Supplier<?> loader);
}
