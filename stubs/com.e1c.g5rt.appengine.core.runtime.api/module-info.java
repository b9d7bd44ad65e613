// Stand-in for a platform module that no registry serves: only what this project calls.
module com.e1c.g5rt.appengine.core.runtime.api {
	requires javax.inject;
	requires transitive com.e1c.g5rt.appengine.core.variant.shared;

	exports com.e1c.g5rt.appengine.core.runtime.api;
	exports com.e1c.g5rt.appengine.core.runtime.api.transaction;
}
