// Stand-in for the analytics runtime that the host loads beside the module: a small working
// replacement, not the maker's code.
module com.e1c.g5rt.appengine.ans.server {
	requires com.e1c.g5rt.appengine.ans.runtime;

	provides com.e1c.g5rt.appengine.ans.runtime.spi.HasAnalyticsServices
			with com.e1c.g5rt.appengine.ans.server.AnalyticsRuntime;
	provides com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider
			with com.e1c.g5rt.appengine.ans.server.AnalyticsRuntime;
}
