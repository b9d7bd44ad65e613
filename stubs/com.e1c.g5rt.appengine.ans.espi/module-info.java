// Stand-in for a platform module that no registry serves: only what this project calls.
module com.e1c.g5rt.appengine.ans.espi {
	exports com.e1c.g5rt.appengine.ans.espi;
}
