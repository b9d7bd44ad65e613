// Stand-in for a platform module that no registry serves: only what this project calls.
module com.e1c.annotations {
	exports com.e1c.annotations;
}
