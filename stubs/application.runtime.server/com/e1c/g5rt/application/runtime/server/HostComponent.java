// Stand-in for the application runtime server, the host that loads the module: a plain stand-in, not the maker's code.
package com.e1c.g5rt.application.runtime.server;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestSession;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.FullRequestServices;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.binary.BlobProvider;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.feature.runtime.desktop.DesktopRuntimeModule;

import dagger.Component;

import java.util.Set;

/**
 * The host's runtime component: the parts that the analytics bindings give, over the host's
 * platform services.
 */
@RuntimeComponent
@Component(modules = { DesktopRuntimeModule.class, HostModule.class })
public interface HostComponent {

	InMemoryPlatform platform();

	AnalyticsRequestSession session();

	Set<IAfterApplyHandler> afterApplyHandlers();

	Set<BackgroundJobProvider> backgroundJobProviders();

	Set<BlobProvider> blobProviders();

	AnalyticsAccessPolicy accessPolicy();

	AnalyticsRequestInfo requestInfo();

	AnalyticsJobScheduler jobScheduler();

	FullRequestServices requestServices();
}
