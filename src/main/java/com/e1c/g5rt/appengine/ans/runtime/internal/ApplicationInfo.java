/*
 * Exposes the current application's id, title and version text as analytics request info. It reads
 * these values from the injected runtime context on every call rather than storing them.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.core.runtime.RuntimeContext;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;

import java.util.UUID;

import javax.inject.Inject;

@RuntimeComponent
public class ApplicationInfo implements AnalyticsRequestInfo
{

	private final RuntimeContext appRuntime;

	@Inject
	ApplicationInfo(RuntimeContext appRuntime)
	{
		this.appRuntime = appRuntime;
	}

	@Override
	public UUID getId()
	{
		return appRuntime.getApplication().id();
	}

	@Override
	public String getName()
	{
		return appRuntime.getApplication().title();
	}

	@Override
	public String getType()
	{
		// The type is the string form of the application's version, not a separate type value.
		return appRuntime.getApplication().version().toString();
	}

}
