// Stand-in for the analytics runtime: a small working replacement, not the maker's code.
package com.e1c.g5rt.appengine.ans.server;

import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataStatus;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsServices;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of one application's analytics: the entries written and not yet uploaded, and the ids
 * of the uploaded blobs.
 */
public final class AnalyticsState implements AnalyticsServices {

	private final List<String> waiting = new ArrayList<>();

	private final List<BlobId> uploaded = new ArrayList<>();

	synchronized void write(String key, String value) {
		waiting.add(key + '=' + value);
	}

	synchronized AnalyticsDataStatus getStatus() {
		return waiting.isEmpty() ? AnalyticsDataStatus.OK : AnalyticsDataStatus.NEEDS_CONVERSION;
	}

	/**
	 * Writes the waiting entries, one {@code key=value} line each, as one blob into the storage and
	 * keeps its id; nothing when no entry waits.
	 */
	synchronized void upload(BinaryStorage storage) {
		if (waiting.isEmpty()) {
			return;
		}
		String content = String.join("\n", waiting); //$NON-NLS-1$
		uploaded.add(storage.write(content.getBytes(StandardCharsets.UTF_8)));
		waiting.clear();
	}

	synchronized List<BlobId> getBlobIds() {
		return List.copyOf(uploaded);
	}
}
