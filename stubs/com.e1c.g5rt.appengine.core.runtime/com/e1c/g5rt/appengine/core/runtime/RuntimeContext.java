// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;

import java.util.UUID;

/**
 * Stand-in: the running application and its applied project.
 */
public interface RuntimeContext {

	/**
	 * The running application.
	 */
	record Application(UUID id, String title, String version) {
	}

	IProjectInfoRtMetadata getProjectInfo();

	Application getApplication();
}
