// Stand-in for a platform module that no registry serves: only what this project calls.
module treesql.execution {
	exports com.e1c.g5.treesql.execution;
}
