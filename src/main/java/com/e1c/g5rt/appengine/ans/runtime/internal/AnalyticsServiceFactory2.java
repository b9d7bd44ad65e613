/*
 * Builds an AnalyticsServiceImpl for Dagger from thirteen providers held in fields. The
 * constructor or the static create method stores the providers. get then pulls one value from each
 * provider, in field order, and hands the values to provideAnalyticsService. That method calls the
 * AnalyticsServiceImpl constructor with the same arguments in the same order. Nothing is cached
 * here, so each get call builds a new service and asks every provider again. Whether those
 * providers return shared objects is up to their own bindings.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AnalyticsServiceFactory2 implements Factory<AnalyticsServiceImpl> {
  // Supplies the application cache that AnalyticsServiceImpl passes to AnalyticsServicesFacade for
  // both the request service lookup and the request tracker lookup.
  private final Provider<IG5ApplicationCache> cache;

  // Supplies the object whose getContext result AnalyticsServiceImpl puts into the RequestServices
  // bundle when it is constructed.
  private final Provider<RuntimeContextProvider> runtimeApi;

  private final Provider<ITreeSqlExecutor> executor;

  private final Provider<TransactionManager> transactionProvider;

  private final Provider<ITreeSqlConnectionTempTablesManager> tempTablesManager;

  // Supplies the whole set of data layer listeners as one value, so get passes a single Set rather
  // than individual listeners.
  private final Provider<Set<DataLayerListener>> datalayerHandlers;

  private final Provider<DataLayerRuntime> datalayerRuntime;

  private final Provider<EntityRuntime> entityRuntime;

  // Named analyticsEspi here, but its value arrives in the AnalyticsServiceImpl constructor as the
  // analyticsConfiguration parameter.
  private final Provider<AnalyticsConfiguration> analyticsEspi;

  // Supplies request info; ApplicationInfo in this package is one class that implements this
  // interface.
  private final Provider<AnalyticsRequestInfo> requestInfo;

  private final Provider<RuntimeServices> runtimeServices;

  private final Provider<BinaryStorageFactory> binaryStorageFactory;

  private final Provider<BinaryStorage> binaryStorage;

  // Keeps the providers without calling them, so building the factory resolves no dependency;
  // values are first requested in get.
  public AnalyticsServiceFactory2(Provider<IG5ApplicationCache> cache,
      Provider<RuntimeContextProvider> runtimeApi, Provider<ITreeSqlExecutor> executor,
      Provider<TransactionManager> transactionProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManager,
      Provider<Set<DataLayerListener>> datalayerHandlers,
      Provider<DataLayerRuntime> datalayerRuntime, Provider<EntityRuntime> entityRuntime,
      Provider<AnalyticsConfiguration> analyticsEspi, Provider<AnalyticsRequestInfo> requestInfo,
      Provider<RuntimeServices> runtimeServices, Provider<BinaryStorageFactory> binaryStorageFactory,
      Provider<BinaryStorage> binaryStorage) {
    this.cache = cache;
    this.runtimeApi = runtimeApi;
    this.executor = executor;
    this.transactionProvider = transactionProvider;
    this.tempTablesManager = tempTablesManager;
    this.datalayerHandlers = datalayerHandlers;
    this.datalayerRuntime = datalayerRuntime;
    this.entityRuntime = entityRuntime;
    this.analyticsEspi = analyticsEspi;
    this.requestInfo = requestInfo;
    this.runtimeServices = runtimeServices;
    this.binaryStorageFactory = binaryStorageFactory;
    this.binaryStorage = binaryStorage;
  }

  @Override
  public AnalyticsServiceImpl get() {
    // Each provider is called exactly once per get, so a provider that creates objects gives every
    // service built here its own fresh instance.
    return provideAnalyticsService(cache.get(), runtimeApi.get(), executor.get(), transactionProvider.get(), tempTablesManager.get(), datalayerHandlers.get(), datalayerRuntime.get(), entityRuntime.get(), analyticsEspi.get(), requestInfo.get(), runtimeServices.get(), binaryStorageFactory.get(), binaryStorage.get());
  }

  // Static counterpart of the constructor that returns a new factory around the same thirteen
  // providers, without resolving any of them.
  public static AnalyticsServiceFactory2 create(Provider<IG5ApplicationCache> cache,
      Provider<RuntimeContextProvider> runtimeApi, Provider<ITreeSqlExecutor> executor,
      Provider<TransactionManager> transactionProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManager,
      Provider<Set<DataLayerListener>> datalayerHandlers,
      Provider<DataLayerRuntime> datalayerRuntime, Provider<EntityRuntime> entityRuntime,
      Provider<AnalyticsConfiguration> analyticsEspi, Provider<AnalyticsRequestInfo> requestInfo,
      Provider<RuntimeServices> runtimeServices, Provider<BinaryStorageFactory> binaryStorageFactory,
      Provider<BinaryStorage> binaryStorage) {
    return new AnalyticsServiceFactory2(cache, runtimeApi, executor, transactionProvider, tempTablesManager, datalayerHandlers, datalayerRuntime, entityRuntime, analyticsEspi, requestInfo, runtimeServices, binaryStorageFactory, binaryStorage);
  }

  // Builds the service directly from dependencies that are already resolved, bypassing the
  // providers; it adds no checks of its own.
  public static AnalyticsServiceImpl provideAnalyticsService(IG5ApplicationCache cache,
      RuntimeContextProvider runtimeApi, ITreeSqlExecutor executor,
      TransactionManager transactionProvider,
      ITreeSqlConnectionTempTablesManager tempTablesManager,
      Set<DataLayerListener> datalayerHandlers, DataLayerRuntime datalayerRuntime,
      EntityRuntime entityRuntime, AnalyticsConfiguration analyticsEspi,
      AnalyticsRequestInfo requestInfo, RuntimeServices runtimeServices,
      BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
    return new AnalyticsServiceImpl(cache, runtimeApi, executor, transactionProvider, tempTablesManager, datalayerHandlers, datalayerRuntime, entityRuntime, analyticsEspi, requestInfo, runtimeServices, binaryStorageFactory, binaryStorage);
  }
}
