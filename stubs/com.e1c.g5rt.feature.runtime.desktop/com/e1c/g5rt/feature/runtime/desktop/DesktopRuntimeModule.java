// Stand-in for the host's desktop runtime feature: a plain stand-in, not the maker's code.
package com.e1c.g5rt.feature.runtime.desktop;

import com.e1c.g5rt.appengine.ans.runtime.component.AnalyticsBindingsModule;

import dagger.Module;

/**
 * The feature's Dagger module: brings the analytics bindings into the runtime component.
 */
@Module(includes = AnalyticsBindingsModule.class)
public abstract class DesktopRuntimeModule {
}
