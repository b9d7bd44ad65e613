// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.prjapplier.api.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;

/**
 * Stand-in: a handler that the project applier runs, in the order of its slot, after a project is
 * applied.
 */
public interface IAfterApplyHandler {

	/**
	 * The slot a handler runs in.
	 */
	enum HandlerOrder {
		THIRD;
	}

	HandlerOrder getHandlerOrder();

	/**
	 * @param previous the project that was applied before, or null when there was none
	 */
	void onProjectApplied(@Nullable IProjectInfoRtMetadata previous);
}
