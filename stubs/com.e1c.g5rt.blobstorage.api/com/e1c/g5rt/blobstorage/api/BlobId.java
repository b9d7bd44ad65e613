// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.blobstorage.api;

/**
 * Stand-in: the id of a stored blob.
 */
public record BlobId(String value) {
}
