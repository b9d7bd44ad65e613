// Stand-in for the application runtime server, the host that loads the module: a plain stand-in, not the maker's code.
package com.e1c.g5rt.application.runtime.server;

import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.FullRequestServices;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlService;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJobService;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.appengine.core.binary.BinaryStorageFactory;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerListener;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.runtime.RuntimeContext;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContextProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobService;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobManager;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appliedobjects.httpclient.api.IHttpClient;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * The platform services of the host: the in-memory ones of {@link InMemoryPlatform}, and empty
 * objects for those the module only passes along.
 */
@Module
abstract class HostModule {

	@Binds
	abstract IG5ApplicationCache cache(InMemoryPlatform platform);

	@Binds
	abstract RuntimeContext runtimeContext(InMemoryPlatform platform);

	@Binds
	abstract RuntimeContextProvider runtimeContextProvider(InMemoryPlatform platform);

	@Binds
	abstract AccessControlService accessControl(InMemoryPlatform platform);

	@Binds
	abstract ScheduledJobManager scheduledJobs(InMemoryPlatform platform);

	@Binds
	abstract BinaryStorage binaryStorage(InMemoryPlatform platform);

	@Multibinds
	abstract Set<DataLayerListener> dataLayerListeners();

	@Provides
	static G5ApplicationId applicationId() {
		return new G5ApplicationId() {
		};
	}

	@Provides
	static ITreeSqlExecutor treeSqlExecutor() {
		return new ITreeSqlExecutor() {
		};
	}

	@Provides
	static TransactionManager transactionManager() {
		return new TransactionManager() {
		};
	}

	@Provides
	static ITreeSqlConnectionTempTablesManager tempTablesManager() {
		return new ITreeSqlConnectionTempTablesManager() {
		};
	}

	@Provides
	static DataLayerRuntime dataLayer() {
		return new DataLayerRuntime() {
		};
	}

	@Provides
	static EntityRuntime entityRuntime() {
		return new EntityRuntime() {
		};
	}

	@Provides
	static AnalyticsConfiguration analyticsConfiguration() {
		return new AnalyticsConfiguration() {
		};
	}

	@Provides
	static RuntimeServices runtimeServices() {
		return new RuntimeServices() {
		};
	}

	@Provides
	static BinaryStorageFactory binaryStorageFactory() {
		return new BinaryStorageFactory() {
		};
	}

	@Provides
	static IBackgroundJobService backgroundJobService() {
		return new IBackgroundJobService() {
		};
	}

	@Provides
	static IHttpClient httpClient() {
		return new IHttpClient() {
		};
	}

	@Provides
	static IContainerInfoProvider containerInfoProvider() {
		return new IContainerInfoProvider() {
		};
	}

	@Provides
	static ScheduledJobService scheduledJobService() {
		return new ScheduledJobService() {
		};
	}

	/**
	 * The services of one HTTP request, which the handlers of the analytics runtime take.
	 */
	@Provides
	static FullRequestServices requestServices(G5ApplicationId applicationId, RuntimeContextProvider contextProvider,
			AnalyticsJobScheduler scheduler, ScheduledJobService scheduledJobService,
			IBackgroundJobService backgroundJobService, ITreeSqlExecutor treeSqlExecutor,
			TransactionManager transactionManager, ITreeSqlConnectionTempTablesManager tempTablesManager,
			DataLayerRuntime dataLayer, EntityRuntime entityRuntime, Set<DataLayerListener> listeners,
			IHttpClient httpClient, AnalyticsRequestInfo requestInfo, IContainerInfoProvider containerInfoProvider,
			AnalyticsAccessPolicy accessPolicy, AnalyticsConfiguration configuration, RuntimeServices runtimeServices,
			BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
		return new FullRequestServices(applicationId, contextProvider.getContext(), scheduler, scheduledJobService,
				backgroundJobService, treeSqlExecutor, transactionManager, tempTablesManager, dataLayer, entityRuntime,
				listeners, httpClient, requestInfo, containerInfoProvider, accessPolicy, configuration, runtimeServices,
				binaryStorageFactory, binaryStorage);
	}
}
