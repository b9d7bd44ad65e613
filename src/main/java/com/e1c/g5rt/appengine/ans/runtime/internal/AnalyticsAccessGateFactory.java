/*
 * Supplies AnalyticsAccessGate instances to the injector: get() pulls the access control service
 * from its provider and builds a new gate on every call. The static create and newInstance build
 * the factory or a gate directly, without needing a factory instance.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AnalyticsAccessGateFactory implements Factory<AnalyticsAccessGate> {
  private final Provider<AccessControlService> accessControlProvider;

  public AnalyticsAccessGateFactory(Provider<AccessControlService> accessControlProvider) {
    this.accessControlProvider = accessControlProvider;
  }

  @Override
  public AnalyticsAccessGate get() {
    return newInstance(accessControlProvider.get());
  }

  public static AnalyticsAccessGateFactory create(Provider<AccessControlService> accessControlProvider) {
    return new AnalyticsAccessGateFactory(accessControlProvider);
  }

  public static AnalyticsAccessGate newInstance(AccessControlService accessControl) {
    return new AnalyticsAccessGate(accessControl);
  }
}
