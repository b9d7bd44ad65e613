// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.binary;

/**
 * Stand-in: a {@link BlobProvider} of binary data.
 */
public interface BinaryDataProvider extends BlobProvider {
}
