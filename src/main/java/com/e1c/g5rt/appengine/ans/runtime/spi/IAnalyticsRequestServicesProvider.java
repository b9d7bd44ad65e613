/*
 * Factory contract that builds analytics runtime objects from an AnalyticsServices value plus a
 * bundle of per-request services. The connection config, data sink and blob source factories take
 * the narrower RequestServices. Handler collection and background-job creation take
 * FullRequestServices. Both bundles are final holder classes whose constructors only assign and
 * whose getters only return, so a caller builds whichever bundle a method's signature demands
 * before calling it.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJobService;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerRuntime;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerListener;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appliedobjects.httpclient.api.IHttpClient;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.ans.espi.IAnalyticsConfiguration;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobService;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeServices;
import com.e1c.g5rt.appengine.core.binary.BinaryStorageFactory;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;

import java.util.Set;

public interface IAnalyticsRequestServicesProvider {

	/**
	 * Passed to collectServices to pick which kind of handlers to gather; it has two constants,
	 * SYS and API.
	 */
	enum ServiceType {
		SYS,
		API;
	}

	/**
	 * Needs only RequestServices; the returned config declares getBaseUri as nullable, so callers
	 * must handle a missing URI.
	 */
	public AnalyticsConnectionConfig createConnectionConfig(final AnalyticsServices services, final RequestServices requestServices);

	/**
	 * Built from the narrower RequestServices bundle, like createConnectionConfig and
	 * createBlobSource.
	 */
	public AnalyticsDataSink createDataSink(
			final AnalyticsServices services,
			final RequestServices requestServices);


	/**
	 * Returns a BlobIdProvider whose getBlobIds is declared non-null, so an empty result comes
	 * back as an empty collection rather than null.
	 */
	BlobIdProvider createBlobSource(
			final AnalyticsServices services,
			final RequestServices requestServices);


	/**
	 * Собирает обработчики HTTP-запросов для указанного типа сервисов
	 */
	Set<HttpRequestHandler> collectServices(
			final ServiceType serviceType,
			final AnalyticsServices services,
			final FullRequestServices requestServices);

	/**
	 * Takes FullRequestServices because that bundle carries the scheduled-job and background-job
	 * services that RequestServices lacks.
	 */
	BackgroundJobProvider createBackgroundJobs(
			final AnalyticsServices services,
			final FullRequestServices requestServices
	);

	/**
	 * Сервисы запроса без фоновых заданий, HTTP-клиента и сведений о контейнере
	 */
	public final static class RequestServices {
		/**
		 * All twelve fields are final and set once in the constructor, and there are no setters,
		 * so an instance never changes which objects it points to.
		 */
		private final IPrincipal principal;
		private final ITreeSqlExecutor treeSqlExecutor;
		private final TransactionManager transactionManager;
		private final ITreeSqlConnectionTempTablesManager tempTablesManager;
		private final DataLayerRuntime dataLayer;
		private final EntityRuntime entityRuntime;
		/**
		 * Stored as the reference passed in, neither copied nor wrapped, so changes the caller
		 * makes to the set remain visible through getDatalayerEntities.
		 */
		private final Set<DataLayerListener> datalayerEntities;

		private final IAnalyticsConfiguration espiServices;
		private final AnalyticsRequestInfo analyticsRequestSettings;
		private final RuntimeServices runtimeContext;
		/**
		 * binaryStorage holds the BinaryStorageFactory and binaryResolver holds the BinaryStorage;
		 * the getter names follow these field names, not the types.
		 */
		private final BinaryStorageFactory binaryStorage;
		private final BinaryStorage binaryResolver;

		/**
		 * Parameter order differs from FullRequestServices: here datalayerEntities comes right
		 * after tempTablesManager, ahead of dataLayer and entityRuntime. No argument is checked
		 * for null, so a null passed in is later returned unchanged by its getter.
		 */
		public RequestServices(
				final IPrincipal principal,
				final ITreeSqlExecutor treeSqlExecutor,
				final TransactionManager transactionManager,
				final ITreeSqlConnectionTempTablesManager tempTablesManager,
				final Set<DataLayerListener> datalayerEntities,
				final DataLayerRuntime dataLayer,
				final EntityRuntime entityRuntime,
				final IAnalyticsConfiguration espiServices,
				final AnalyticsRequestInfo analyticsRequestSettings,
				final RuntimeServices runtimeContext,
				final BinaryStorageFactory binaryStorage,
				final BinaryStorage binaryResolver) {
			this.principal = principal;
			this.treeSqlExecutor = treeSqlExecutor;
			this.transactionManager = transactionManager;
			this.tempTablesManager = tempTablesManager;
			this.datalayerEntities = datalayerEntities;
			this.dataLayer = dataLayer;
			this.entityRuntime = entityRuntime;
			this.espiServices = espiServices;
			this.analyticsRequestSettings = analyticsRequestSettings;
			this.runtimeContext = runtimeContext;
			this.binaryStorage = binaryStorage;
			this.binaryResolver = binaryResolver;
		}

		public IPrincipal getPrincipal() {
			return principal;
		}

		public ITreeSqlExecutor getTreeSqlExecutor() {
			return treeSqlExecutor;
		}

		public TransactionManager getTransactionManager() {
			return transactionManager;
		}

		public ITreeSqlConnectionTempTablesManager getTempTablesManager() {
			return tempTablesManager;
		}

		public Set<DataLayerListener> getDatalayerEntities() {
			return datalayerEntities;
		}

		public DataLayerRuntime getDataLayer() {
			return dataLayer;
		}

		public EntityRuntime getEntityRuntime() {
			return entityRuntime;
		}

		public IAnalyticsConfiguration getEspiServices() {
			return espiServices;
		}

		public AnalyticsRequestInfo getAnalyticsRequestSettings() {
			return analyticsRequestSettings;
		}

		public RuntimeServices getRuntimeContext() {
			return runtimeContext;
		}

		public BinaryStorageFactory getBinaryStorage() {
			return binaryStorage;
		}

		public BinaryStorage getBinaryResolver() {
			return binaryResolver;
		}
	}

	/**
	 * Полный набор сервисов запроса, включая фоновые и регламентные задания
	 */
	public final static class FullRequestServices {
		/**
		 * Carries every RequestServices value plus applicationId, apiContext, scheduledJobService,
		 * backgroundJobService, httpClient, containerInfoProvider and dataStore. It is not a subtype and no
		 * conversion is defined, so deriving a RequestServices means passing the twelve shared
		 * values one by one.
		 */
		private final G5ApplicationId applicationId;
		/**
		 * Every field is final and assigned exactly once in the constructor; like RequestServices,
		 * the class has no setters.
		 */
		private final IPrincipal principal;
		/**
		 * apiContext is typed AnalyticsJobScheduler, and getApiContext returns that type under
		 * this name.
		 */
		private final AnalyticsJobScheduler apiContext;
		private final ScheduledJobService scheduledJobService;
		private final IBackgroundJobService backgroundJobService;
		private final ITreeSqlExecutor treeSqlExecutor;
		private final TransactionManager transactionManager;
		private final ITreeSqlConnectionTempTablesManager tempTablesManager;
		private final DataLayerRuntime dataLayer;
		private final EntityRuntime entityRuntime;
		/**
		 * Kept by reference exactly as in RequestServices, so both bundles built from the same set
		 * see the same later changes.
		 */
		private final Set<DataLayerListener> datalayerEntities;
		private final IHttpClient httpClient;

		private final AnalyticsRequestInfo analyticsRequestSettings;
		private final IContainerInfoProvider containerInfoProvider;

		/**
		 * dataStore holds an AnalyticsAccessPolicy; getDataStore returns it under that name.
		 */
		private final AnalyticsAccessPolicy dataStore;
		private final IAnalyticsConfiguration espiServices;
		private final RuntimeServices runtimeContext;
		private final BinaryStorageFactory binaryStorage;
		/**
		 * Same type pairing as RequestServices: binaryStorage is the BinaryStorageFactory and
		 * binaryResolver the BinaryStorage.
		 */
		private final BinaryStorage binaryResolver;

		/**
		 * Takes nineteen arguments. Here dataLayer, entityRuntime and datalayerEntities come in
		 * that order, while RequestServices takes datalayerEntities first, so code passing values
		 * between the two constructors must reorder them. The constructor only assigns, with no
		 * null checks or copies.
		 */
		public FullRequestServices(
				final G5ApplicationId applicationId,
				final IPrincipal principal,
				final AnalyticsJobScheduler apiContext,
				final ScheduledJobService scheduledJobService,
				final IBackgroundJobService backgroundJobService,
				final ITreeSqlExecutor treeSqlExecutor,
				final TransactionManager transactionManager,
				final ITreeSqlConnectionTempTablesManager tempTablesManager,
				final DataLayerRuntime dataLayer,
				final EntityRuntime entityRuntime,
				final Set<DataLayerListener> datalayerEntities,
				final IHttpClient httpClient,
				final AnalyticsRequestInfo analyticsRequestSettings,
				final IContainerInfoProvider containerInfoProvider,
				final AnalyticsAccessPolicy dataStore,
				final IAnalyticsConfiguration espiServices,
				final RuntimeServices runtimeContext,
				final BinaryStorageFactory binaryStorage,
				final BinaryStorage binaryResolver) {
			this.applicationId = applicationId;
			this.principal = principal;
			this.apiContext = apiContext;
			this.scheduledJobService = scheduledJobService;
			this.backgroundJobService = backgroundJobService;
			this.treeSqlExecutor = treeSqlExecutor;
			this.transactionManager = transactionManager;
			this.tempTablesManager = tempTablesManager;
			this.dataLayer = dataLayer;
			this.entityRuntime = entityRuntime;
			this.datalayerEntities = datalayerEntities;
			this.httpClient = httpClient;
			this.analyticsRequestSettings = analyticsRequestSettings;
			this.containerInfoProvider = containerInfoProvider;
			this.dataStore = dataStore;
			this.espiServices = espiServices;
			this.runtimeContext = runtimeContext;
			this.binaryStorage = binaryStorage;
			this.binaryResolver = binaryResolver;
		}

		public G5ApplicationId getApplicationId() {
			return applicationId;
		}

		public IPrincipal getPrincipal() {
			return principal;
		}

		public AnalyticsJobScheduler getApiContext() {
			return apiContext;
		}

		public ScheduledJobService getScheduledJobService() {
			return scheduledJobService;
		}

		public IBackgroundJobService getBackgroundJobService() {
			return backgroundJobService;
		}

		public ITreeSqlExecutor getTreeSqlExecutor() {
			return treeSqlExecutor;
		}

		public TransactionManager getTransactionManager() {
			return transactionManager;
		}

		public ITreeSqlConnectionTempTablesManager getTempTablesManager() {
			return tempTablesManager;
		}

		public DataLayerRuntime getDataLayer() {
			return dataLayer;
		}

		public EntityRuntime getEntityRuntime() {
			return entityRuntime;
		}

		public Set<DataLayerListener> getDatalayerEntities() {
			return datalayerEntities;
		}

		public IHttpClient getHttpClient() {
			return httpClient;
		}

		public AnalyticsRequestInfo getAnalyticsRequestSettings() {
			return analyticsRequestSettings;
		}

		public IContainerInfoProvider getContainerInfoProvider() {
			return containerInfoProvider;
		}

		/**
		 * Returns the AnalyticsAccessPolicy stored as dataStore, or null if null was passed to the
		 * constructor.
		 */
		public AnalyticsAccessPolicy getDataStore() {
			return dataStore;
		}

		public IAnalyticsConfiguration getEspiServices() {
			return espiServices;
		}

		public RuntimeServices getRuntimeContext() {
			return runtimeContext;
		}

		/**
		 * Returns the factory, while getBinaryResolver returns the BinaryStorage itself, matching
		 * the same two getters on RequestServices.
		 */
		public BinaryStorageFactory getBinaryStorage() {
			return binaryStorage;
		}

		public BinaryStorage getBinaryResolver() {
			return binaryResolver;
		}
	}
}
