/*
 * Dagger factory that creates a new ApplicationInfo on each get. It resolves the runtime context
 * provider and passes the value to newInstance, which calls the package-private constructor from
 * inside the same package.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.RuntimeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final Provider<RuntimeContext> appRuntimeProvider;

  public ApplicationInfoFactory(Provider<RuntimeContext> appRuntimeProvider) {
    this.appRuntimeProvider = appRuntimeProvider;
  }

  @Override
  public ApplicationInfo get() {
    // The provider is asked again on every call, so each ApplicationInfo wraps whatever context
    // the provider returns at that moment.
    return newInstance(appRuntimeProvider.get());
  }

  public static ApplicationInfoFactory create(Provider<RuntimeContext> appRuntimeProvider) {
    return new ApplicationInfoFactory(appRuntimeProvider);
  }

  /** Proxies {@link ApplicationInfo#ApplicationInfo(RuntimeContext)}. */
  public static ApplicationInfo newInstance(RuntimeContext appRuntime) {
    return new ApplicationInfo(appRuntime);
  }
}
