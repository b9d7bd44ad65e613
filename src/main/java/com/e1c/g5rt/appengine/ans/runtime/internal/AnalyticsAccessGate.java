/*
 * Answers the analytics access policy by asking the injected access control service on every call,
 * so this object never caches the answer.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlService;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;

import javax.inject.Inject;

@RuntimeComponent
public final class AnalyticsAccessGate
		implements AnalyticsAccessPolicy {

	private final AccessControlService accessPermissions;

	@Inject
	public AnalyticsAccessGate(AccessControlService accessPermissions) {
		this.accessPermissions = accessPermissions;
	}

	@Override
	public boolean isAllowed() {
		return accessPermissions.isAnalyticsAllowed();
	}
}
