// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

/**
 * Stand-in: the metadata of an applied project.
 */
public interface IProjectInfoRtMetadata {

	String version();
}
