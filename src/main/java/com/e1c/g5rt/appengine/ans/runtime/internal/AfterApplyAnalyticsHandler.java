/*
 * Reports a project version change to analytics after a project is applied. The constructor packs
 * the injected runtime, data and storage services into one RequestServices value. It passes that
 * value and the application cache to AnalyticsServicesFacade and gets back an AnalyticsDataSink.
 * onProjectApplied then sends the previous and current version strings to that sink. When the
 * facade returns no sink, each callback returns at once and nothing is written.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataSink;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.appengine.core.binary.BinaryStorageFactory;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerListener;
import com.e1c.g5rt.appengine.core.datalayer.runtime.DataLayerRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.RuntimeContext;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContextProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;

import java.util.Set;

import javax.inject.Inject;

@RuntimeComponent
public class AfterApplyAnalyticsHandler implements IAfterApplyHandler {
  /**
   * Source of the current project info read in onProjectApplied. It is kept apart from the context
   * captured inside RequestServices.
   */
  private final RuntimeContext runtimeContext;

  /**
   * Null when the facade supplies no sink for these services. onProjectApplied checks for null
   * before each write.
   */
  private final AnalyticsDataSink requestTracker;

  @Inject
  public AfterApplyAnalyticsHandler(IG5ApplicationCache applicationCache,
      RuntimeContextProvider contextProvider, RuntimeContext runtimeContext,
      ITreeSqlExecutor databaseExecutor, TransactionManager transactionManager,
      ITreeSqlConnectionTempTablesManager tempTablesManager,
      Set<DataLayerListener> dataLayerListeners, DataLayerRuntime dataLayer,
      EntityRuntime entityRuntime, AnalyticsConfiguration configuration,
      AnalyticsRequestInfo requestInfo, RuntimeServices runtimeServices,
      BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage) {
    this.runtimeContext = runtimeContext;
    // The context is read from contextProvider once, here. The services bundle therefore keeps the
    // context that was current when this handler was built.
    final IAnalyticsRequestServicesProvider.RequestServices requestServices = new IAnalyticsRequestServicesProvider.RequestServices(
        contextProvider.getContext(), databaseExecutor, transactionManager, tempTablesManager,
        dataLayerListeners, dataLayer, entityRuntime, configuration, requestInfo, runtimeServices,
        binaryStorageFactory, binaryStorage);
    this.requestTracker = AnalyticsServicesFacade.getRequestTracker(applicationCache, requestServices);
  }

  @Override
  public HandlerOrder getHandlerOrder() {
    // Reports a fixed ordering slot. The value does not depend on any state of this handler.
    return IAfterApplyHandler.HandlerOrder.THIRD;
  }

  @Override
  public void onProjectApplied(@Nullable IProjectInfoRtMetadata previousProject) {
    if (requestTracker == null) {
      return;
    }
    // An empty string marks "no previous project". On a first apply with previous version absent
    // and current version 2.0, for example, the sink receives ("", "2.0"). Otherwise both
    // arguments are version().toString() values.
    String prev = "";
    if (previousProject != null) {
      prev = previousProject.version().toString();
    }
    // The current version comes from runtimeContext at call time, not from the context captured
    // when the constructor ran.
    requestTracker.write(prev, runtimeContext.getProjectInfo().version().toString());
  }
}
