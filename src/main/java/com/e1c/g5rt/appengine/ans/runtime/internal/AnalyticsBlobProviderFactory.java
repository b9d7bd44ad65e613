/*
 * Dagger Factory that builds AnalyticsBlobProvider instances from thirteen injected Providers. The
 * constructor, or the static create method, only stores the providers and resolves nothing. get()
 * calls each provider once and passes the results to newInstance. Each get() therefore yields a
 * new AnalyticsBlobProvider, built from whatever the providers return at that moment. newInstance
 * is public and static, so callers can build an instance from dependencies they already hold. This
 * matters because the AnalyticsBlobProvider constructor is package-private.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.appengine.core.binary.BinaryStorageFactory;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerListener;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContextProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsBlobProviderFactory implements Factory<AnalyticsBlobProvider> {
  /**
   * Holds one Provider per constructor parameter of AnalyticsBlobProvider. None of them is
   * resolved until get() runs.
   */
  private final Provider<IG5ApplicationCache> cacheProvider;

  private final Provider<RuntimeContextProvider> runtimeContextProvider;

  private final Provider<ITreeSqlExecutor> sqlExecutorProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider;

  private final Provider<Set<DataLayerListener>> dataLayerListenersProvider;

  private final Provider<DataLayerRuntime> dataLayerProvider;

  private final Provider<EntityRuntime> entityRuntimeProvider;

  private final Provider<AnalyticsConfiguration> configurationProvider;

  private final Provider<AnalyticsRequestInfo> requestInfoProvider;

  private final Provider<RuntimeServices> runtimeServicesProvider;

  private final Provider<BinaryStorageFactory> binaryStorageFactoryProvider;

  private final Provider<BinaryStorage> binaryStorageProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider shows up only as a
   * NullPointerException on the first get().
   */
  public AnalyticsBlobProviderFactory(Provider<IG5ApplicationCache> cacheProvider,
      Provider<RuntimeContextProvider> runtimeContextProvider,
      Provider<ITreeSqlExecutor> sqlExecutorProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider,
      Provider<Set<DataLayerListener>> dataLayerListenersProvider,
      Provider<DataLayerRuntime> dataLayerProvider,
      Provider<EntityRuntime> entityRuntimeProvider,
      Provider<AnalyticsConfiguration> configurationProvider,
      Provider<AnalyticsRequestInfo> requestInfoProvider,
      Provider<RuntimeServices> runtimeServicesProvider,
      Provider<BinaryStorageFactory> binaryStorageFactoryProvider,
      Provider<BinaryStorage> binaryStorageProvider) {
    this.cacheProvider = cacheProvider;
    this.runtimeContextProvider = runtimeContextProvider;
    this.sqlExecutorProvider = sqlExecutorProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.tempTablesManagerProvider = tempTablesManagerProvider;
    this.dataLayerListenersProvider = dataLayerListenersProvider;
    this.dataLayerProvider = dataLayerProvider;
    this.entityRuntimeProvider = entityRuntimeProvider;
    this.configurationProvider = configurationProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.runtimeServicesProvider = runtimeServicesProvider;
    this.binaryStorageFactoryProvider = binaryStorageFactoryProvider;
    this.binaryStorageProvider = binaryStorageProvider;
  }

  @Override
  public AnalyticsBlobProvider get() {
    // Resolves the providers in the exact order of AnalyticsBlobProvider's constructor parameters.
    // All thirteen are resolved on every call. This holds even when the facade then yields no
    // request processor and the resulting provider reports no blobs.
    return newInstance(cacheProvider.get(), runtimeContextProvider.get(), sqlExecutorProvider.get(), transactionManagerProvider.get(), tempTablesManagerProvider.get(), dataLayerListenersProvider.get(), dataLayerProvider.get(), entityRuntimeProvider.get(), configurationProvider.get(), requestInfoProvider.get(), runtimeServicesProvider.get(), binaryStorageFactoryProvider.get(), binaryStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   * Each call returns a new factory, and factories share no state.
   */
  public static AnalyticsBlobProviderFactory create(
      Provider<IG5ApplicationCache> cacheProvider,
      Provider<RuntimeContextProvider> runtimeContextProvider,
      Provider<ITreeSqlExecutor> sqlExecutorProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider,
      Provider<Set<DataLayerListener>> dataLayerListenersProvider,
      Provider<DataLayerRuntime> dataLayerProvider,
      Provider<EntityRuntime> entityRuntimeProvider,
      Provider<AnalyticsConfiguration> configurationProvider,
      Provider<AnalyticsRequestInfo> requestInfoProvider,
      Provider<RuntimeServices> runtimeServicesProvider,
      Provider<BinaryStorageFactory> binaryStorageFactoryProvider,
      Provider<BinaryStorage> binaryStorageProvider) {
    return new AnalyticsBlobProviderFactory(cacheProvider, runtimeContextProvider, sqlExecutorProvider, transactionManagerProvider, tempTablesManagerProvider, dataLayerListenersProvider, dataLayerProvider, entityRuntimeProvider, configurationProvider, requestInfoProvider, runtimeServicesProvider, binaryStorageFactoryProvider, binaryStorageProvider);
  }

  /**
   * Direct construction path: it forwards the resolved arguments unchanged to the package-private
   * constructor. The RequestServices assembly and facade lookup in that constructor run here just
   * as they do when called from get().
   */
  public static AnalyticsBlobProvider newInstance(IG5ApplicationCache applicationCache,
      RuntimeContextProvider contextProvider, ITreeSqlExecutor databaseExecutor,
      TransactionManager transactionManager,
      ITreeSqlConnectionTempTablesManager tempTablesManager,
      Set<DataLayerListener> dataLayerListeners, DataLayerRuntime dataLayer,
      EntityRuntime entityRuntime, AnalyticsConfiguration configuration,
      AnalyticsRequestInfo requestInfo, RuntimeServices runtimeServices,
      BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
    return new AnalyticsBlobProvider(applicationCache, contextProvider, databaseExecutor, transactionManager, tempTablesManager, dataLayerListeners, dataLayer, entityRuntime, configuration, requestInfo, runtimeServices, binaryStorageFactory, binaryStorage);
  }
}
