/*
 * Gives the binary-data layer the blob ids reported by the analytics request processor. The
 * constructor builds a RequestServices bundle from its injected dependencies and gets a
 * BlobIdProvider from AnalyticsServicesFacade. getBlobIds then delegates to that provider. If the
 * facade returns no processor, the class still works and reports no blobs.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;
import com.e1c.g5rt.appengine.ans.runtime.spi.BlobIdProvider;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider;
import com.e1c.g5rt.appengine.core.binary.BinaryDataProvider;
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
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@RuntimeComponent
public final class AnalyticsBlobProvider implements BinaryDataProvider {
  /**
   * Null when the facade has no request processor for these services. The field is final, so an
   * instance built without a processor never gains one later.
   */
  private final BlobIdProvider blobSource;

  /**
   * The constructor is package-private. Code outside this package reaches it through injection or
   * through AnalyticsBlobProviderFactory.newInstance.
   */
  @Inject
  AnalyticsBlobProvider(IG5ApplicationCache applicationCache,
      RuntimeContextProvider contextProvider, ITreeSqlExecutor databaseExecutor,
      TransactionManager transactionManager,
      ITreeSqlConnectionTempTablesManager tempTablesManager,
      Set<DataLayerListener> dataLayerListeners, DataLayerRuntime dataLayer,
      EntityRuntime entityRuntime, AnalyticsConfiguration configuration,
      AnalyticsRequestInfo requestInfo, RuntimeServices runtimeServices,
      BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
    final IAnalyticsRequestServicesProvider.RequestServices requestServices = new IAnalyticsRequestServicesProvider.RequestServices(
        contextProvider.getContext(), databaseExecutor, transactionManager, tempTablesManager,
        dataLayerListeners, dataLayer, entityRuntime, configuration, requestInfo, runtimeServices,
        binaryStorageFactory, binaryStorage);
    // The facade lookup happens once per instance, during construction, rather than on each
    // getBlobIds call.
    this.blobSource = AnalyticsServicesFacade.getRequestProcessor(applicationCache, requestServices);
  }

  @Override
  public Collection<BlobId> getBlobIds() {
    // The null check turns a missing processor into an empty, immutable set instead of a
    // NullPointerException. When a processor exists, its collection is returned directly.
    return blobSource == null ? Collections.emptySet() : blobSource.getBlobIds();
  }
}
