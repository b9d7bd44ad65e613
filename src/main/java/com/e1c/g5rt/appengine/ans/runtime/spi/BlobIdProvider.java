/*
 * Supplies a non-null collection of BlobId values; createBlobSource returns this type.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.util.Collection;

public interface BlobIdProvider {

	@Nonnull
	Collection<BlobId> getBlobIds();

}
