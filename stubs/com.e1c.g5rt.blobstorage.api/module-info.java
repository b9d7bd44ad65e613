// Stand-in for a platform module that no registry serves: only what this project calls.
module com.e1c.g5rt.blobstorage.api {
	exports com.e1c.g5rt.blobstorage.api;
}
