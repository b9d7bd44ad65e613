// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5rt.blobstorage.api.BlobId;

import java.util.Collection;

/**
 * Stand-in: reports the blobs that a part of the runtime holds.
 */
public interface BlobProvider {

	Collection<BlobId> getBlobIds();
}
