// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5rt.blobstorage.api.BlobId;

/**
 * Stand-in: the binary storage of a request, keeping blobs under their ids.
 */
public interface BinaryStorage {

	BlobId write(byte[] content);

	byte[] read(BlobId id);
}
