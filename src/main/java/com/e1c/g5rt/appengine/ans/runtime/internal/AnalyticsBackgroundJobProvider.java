/*
 * Contributes analytics background jobs to the runtime by forwarding each lookup to the provider
 * discovered through AnalyticsServicesFacade. The constructor bundles every injected runtime
 * service into one FullRequestServices, which is built once and reused. findJob then hands that
 * bundle and the application cache to the facade, which reads the analytics services from the
 * cache and asks the loaded provider for a job provider. If no analytics implementation is
 * present, lookups yield null.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.FullRequestServices;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJobService;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJob;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.appengine.core.binary.BinaryStorageFactory;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerListener;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContextProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appliedobjects.httpclient.api.IHttpClient;

import java.util.Set;

import javax.inject.Inject;

@RuntimeComponent
public final class AnalyticsBackgroundJobProvider
		implements BackgroundJobProvider {

	@Inject
	public AnalyticsBackgroundJobProvider(IG5ApplicationCache applicationCache,
			G5ApplicationId applicationId, RuntimeContextProvider contextProvider,
			IBackgroundJobService g5BackgroundJobService, ITreeSqlExecutor treeSqlExecutor,
			TransactionManager tm, ITreeSqlConnectionTempTablesManager g5TempTablesManager,
			DataLayerRuntime dataLayerRuntime, EntityRuntime entityRuntime,
			Set<DataLayerListener> listeners,
			IHttpClient httpClient, AnalyticsRequestInfo analyticsRequestInfo,
			IContainerInfoProvider containerInfoProvider,
			AnalyticsJobScheduler analyticsJobScheduler,
			ScheduledJobService scheduledJobService, AnalyticsAccessPolicy accessPolicy,
			AnalyticsConfiguration analyticsConfiguration,
			RuntimeServices runtimeServices,
			BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
		this.cache = applicationCache;
		// The context is read from contextProvider only once, here, so every later lookup uses the
		// context that was current at construction. Arguments are positional and must stay in the
		// order FullRequestServices expects.
		this.requestServices = new FullRequestServices(applicationId, contextProvider.getContext(),
				analyticsJobScheduler, scheduledJobService, g5BackgroundJobService,
				treeSqlExecutor, tm, g5TempTablesManager, dataLayerRuntime, entityRuntime,
				listeners, httpClient, analyticsRequestInfo, containerInfoProvider,
				accessPolicy, analyticsConfiguration, runtimeServices, binaryStorageFactory,
				binaryStorage);
	}

	/**
	 * Passed to the facade, which looks up the analytics services in it under a fixed key.
	 */
	private final IG5ApplicationCache cache;

	private final FullRequestServices requestServices;

	@Nullable
	@Override
	public BackgroundJob findJob(String taskName) {
		// The facade is asked on every call, so nothing from an earlier lookup is held here.
		BackgroundJobProvider jobProvider =
				AnalyticsServicesFacade.getBackgroundJobService(cache, requestServices);
		// Null arises when no analytics services were loaded, or when the discovered provider
		// creates no job provider; the fallback provider used when none is found always returns
		// null.
		if (jobProvider == null) {
			return null;
		}

		// The result, including null, comes straight from the analytics job provider.
		return jobProvider.findJob(taskName);
	}
}
