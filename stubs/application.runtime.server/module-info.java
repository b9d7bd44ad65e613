// Stand-in for the application runtime server, the host that loads the module: a plain stand-in, not the maker's code.
module application.runtime.server {
	requires com.e1c.g5rt.feature.runtime.desktop;
	requires com.e1c.g5rt.appengine.ans.espi;
	requires com.e1c.g5rt.appengine.core.accesscontrol.runtime;
	requires com.e1c.g5rt.appengine.core.datalayer.runtime;
	requires com.e1c.g5rt.appengine.core.entity.runtime;
	requires com.e1c.g5rt.appengine.core.prjapplier.api;
	requires com.e1c.g5rt.appengine.core.runtime;
	requires com.e1c.g5rt.appengine.core.scheduledjob.runtime;
	requires dagger;
	requires javax.inject;
	requires com.google.common;
	requires java.compiler;
}
