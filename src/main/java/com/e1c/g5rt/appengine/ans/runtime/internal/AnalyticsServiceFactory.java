/*
 * Dagger Factory that produces AnalyticsBackgroundJobProvider objects from twenty injected
 * Providers. Besides the storage, data-layer and transaction services, these cover the application
 * id, background and scheduled job services, an HTTP client, container info and an access policy.
 * Building the factory, through the constructor or create, only stores the providers. Each get()
 * resolves all twenty and hands them to newInstance, which calls the
 * AnalyticsBackgroundJobProvider constructor with new. Every call therefore returns a separate
 * object. The factory keeps no other state, so one instance can serve any number of get() calls.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJobService;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.appengine.core.binary.BinaryStorageFactory;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerListener;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContextProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appliedobjects.httpclient.api.IHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsServiceFactory implements Factory<AnalyticsBackgroundJobProvider> {
  /**
   * All twenty fields are Providers left unresolved until get(). Their order matches the
   * parameters that newInstance forwards to AnalyticsBackgroundJobProvider. Here dataLayer and
   * entityRuntime come before dataLayerListeners, whereas AnalyticsBlobProviderFactory puts the
   * listeners first. Argument lists cannot be copied between the two factories without reordering.
   */
  private final Provider<IG5ApplicationCache> cacheProvider;

  /**
   * Seven providers have no counterpart in AnalyticsBlobProviderFactory: appId, jobService,
   * httpClient, containerInfo, jobScheduler, scheduledJob and accessPolicy. The other thirteen
   * match that factory's set exactly, 13 + 7 = 20.
   */
  private final Provider<G5ApplicationId> appIdProvider;

  private final Provider<RuntimeContextProvider> runtimeContextProvider;

  private final Provider<IBackgroundJobService> jobServiceProvider;

  private final Provider<ITreeSqlExecutor> sqlExecutorProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider;

  private final Provider<DataLayerRuntime> dataLayerProvider;

  private final Provider<EntityRuntime> entityRuntimeProvider;

  private final Provider<Set<DataLayerListener>> dataLayerListenersProvider;

  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<AnalyticsRequestInfo> requestInfoProvider;

  private final Provider<IContainerInfoProvider> containerInfoProvider;

  private final Provider<AnalyticsJobScheduler> jobSchedulerProvider;

  private final Provider<ScheduledJobService> scheduledJobProvider;

  private final Provider<AnalyticsAccessPolicy> accessPolicyProvider;

  private final Provider<AnalyticsConfiguration> configurationProvider;

  private final Provider<RuntimeServices> runtimeServicesProvider;

  private final Provider<BinaryStorageFactory> binaryStorageFactoryProvider;

  private final Provider<BinaryStorage> binaryStorageProvider;

  /**
   * Stores the twenty providers without calling or checking them. A null or failing provider
   * surfaces only when get() runs.
   */
  public AnalyticsServiceFactory(
      Provider<IG5ApplicationCache> cacheProvider,
      Provider<G5ApplicationId> appIdProvider,
      Provider<RuntimeContextProvider> runtimeContextProvider,
      Provider<IBackgroundJobService> jobServiceProvider,
      Provider<ITreeSqlExecutor> sqlExecutorProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider,
      Provider<DataLayerRuntime> dataLayerProvider,
      Provider<EntityRuntime> entityRuntimeProvider,
      Provider<Set<DataLayerListener>> dataLayerListenersProvider,
      Provider<IHttpClient> httpClientProvider,
      Provider<AnalyticsRequestInfo> requestInfoProvider,
      Provider<IContainerInfoProvider> containerInfoProvider,
      Provider<AnalyticsJobScheduler> jobSchedulerProvider,
      Provider<ScheduledJobService> scheduledJobProvider,
      Provider<AnalyticsAccessPolicy> accessPolicyProvider,
      Provider<AnalyticsConfiguration> configurationProvider,
      Provider<RuntimeServices> runtimeServicesProvider,
      Provider<BinaryStorageFactory> binaryStorageFactoryProvider,
      Provider<BinaryStorage> binaryStorageProvider) {
    this.cacheProvider = cacheProvider;
    this.appIdProvider = appIdProvider;
    this.runtimeContextProvider = runtimeContextProvider;
    this.jobServiceProvider = jobServiceProvider;
    this.sqlExecutorProvider = sqlExecutorProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.tempTablesManagerProvider = tempTablesManagerProvider;
    this.dataLayerProvider = dataLayerProvider;
    this.entityRuntimeProvider = entityRuntimeProvider;
    this.dataLayerListenersProvider = dataLayerListenersProvider;
    this.httpClientProvider = httpClientProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.containerInfoProvider = containerInfoProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.scheduledJobProvider = scheduledJobProvider;
    this.accessPolicyProvider = accessPolicyProvider;
    this.configurationProvider = configurationProvider;
    this.runtimeServicesProvider = runtimeServicesProvider;
    this.binaryStorageFactoryProvider = binaryStorageFactoryProvider;
    this.binaryStorageProvider = binaryStorageProvider;
  }

  @Override
  public AnalyticsBackgroundJobProvider get() {
    // Argument order must follow newInstance's parameter list, including dataLayer, entityRuntime,
    // then dataLayerListeners. Each provider is called once per get(). A provider that builds a
    // new object per call gives each AnalyticsBackgroundJobProvider its own copy of that
    // dependency. One that returns a shared instance gives them all the same object.
    return newInstance(cacheProvider.get(), appIdProvider.get(), runtimeContextProvider.get(), jobServiceProvider.get(), sqlExecutorProvider.get(), transactionManagerProvider.get(), tempTablesManagerProvider.get(), dataLayerProvider.get(), entityRuntimeProvider.get(), dataLayerListenersProvider.get(), httpClientProvider.get(), requestInfoProvider.get(), containerInfoProvider.get(), jobSchedulerProvider.get(), scheduledJobProvider.get(), accessPolicyProvider.get(), configurationProvider.get(), runtimeServicesProvider.get(), binaryStorageFactoryProvider.get(), binaryStorageProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor. It takes the providers in the identical
   * order and returns a new factory on each call.
   */
  public static AnalyticsServiceFactory create(
      Provider<IG5ApplicationCache> cacheProvider,
      Provider<G5ApplicationId> appIdProvider,
      Provider<RuntimeContextProvider> runtimeContextProvider,
      Provider<IBackgroundJobService> jobServiceProvider,
      Provider<ITreeSqlExecutor> sqlExecutorProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider,
      Provider<DataLayerRuntime> dataLayerProvider,
      Provider<EntityRuntime> entityRuntimeProvider,
      Provider<Set<DataLayerListener>> dataLayerListenersProvider,
      Provider<IHttpClient> httpClientProvider,
      Provider<AnalyticsRequestInfo> requestInfoProvider,
      Provider<IContainerInfoProvider> containerInfoProvider,
      Provider<AnalyticsJobScheduler> jobSchedulerProvider,
      Provider<ScheduledJobService> scheduledJobProvider,
      Provider<AnalyticsAccessPolicy> accessPolicyProvider,
      Provider<AnalyticsConfiguration> configurationProvider,
      Provider<RuntimeServices> runtimeServicesProvider,
      Provider<BinaryStorageFactory> binaryStorageFactoryProvider,
      Provider<BinaryStorage> binaryStorageProvider) {
    return new AnalyticsServiceFactory(cacheProvider, appIdProvider, runtimeContextProvider, jobServiceProvider, sqlExecutorProvider, transactionManagerProvider, tempTablesManagerProvider, dataLayerProvider, entityRuntimeProvider, dataLayerListenersProvider, httpClientProvider, requestInfoProvider, containerInfoProvider, jobSchedulerProvider, scheduledJobProvider, accessPolicyProvider, configurationProvider, runtimeServicesProvider, binaryStorageFactoryProvider, binaryStorageProvider);
  }

  /**
   * Public static way to build an AnalyticsBackgroundJobProvider from dependencies already in
   * hand, bypassing the providers entirely. Each parameter is forwarded in the position it
   * arrives, and a new object is created on every call.
   */
  public static AnalyticsBackgroundJobProvider newInstance(IG5ApplicationCache cache,
      G5ApplicationId appId, RuntimeContextProvider runtimeContextProvider,
      IBackgroundJobService jobService, ITreeSqlExecutor sqlExecutor,
      TransactionManager transactionManager,
      ITreeSqlConnectionTempTablesManager tempTablesManager, DataLayerRuntime dataLayer,
      EntityRuntime entityRuntime, Set<DataLayerListener> dataLayerListeners,
      IHttpClient httpClient, AnalyticsRequestInfo requestInfo,
      IContainerInfoProvider containerInfoProvider, AnalyticsJobScheduler jobScheduler,
      ScheduledJobService scheduledJob, AnalyticsAccessPolicy accessPolicy,
      AnalyticsConfiguration configuration, RuntimeServices runtimeServices,
      BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
    return new AnalyticsBackgroundJobProvider(cache, appId, runtimeContextProvider, jobService, sqlExecutor, transactionManager, tempTablesManager, dataLayer, entityRuntime, dataLayerListeners, httpClient, requestInfo, containerInfoProvider, jobScheduler, scheduledJob, accessPolicy, configuration, runtimeServices, binaryStorageFactory, binaryStorage);
  }
}
