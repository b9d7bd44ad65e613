// Stand-in for a platform module that no registry serves: only what this project calls.
module g5rt.http {
	exports com.e1c.g5.rt.http;
}
