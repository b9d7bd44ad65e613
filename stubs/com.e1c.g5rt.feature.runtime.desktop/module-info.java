// Stand-in for the host's desktop runtime feature: a plain stand-in, not the maker's code.
module com.e1c.g5rt.feature.runtime.desktop {
	requires transitive com.e1c.g5rt.appengine.ans.runtime;
	requires dagger;

	exports com.e1c.g5rt.feature.runtime.desktop;
}
