/*
 * Serves one analytics request session by forwarding reads and writes to two objects that
 * AnalyticsServicesFacade supplies at construction. The constructor bundles the injected runtime
 * services into one RequestServices value. It then asks the facade, using the application cache,
 * for a connection config and a data sink. The session id, the request id and the extra request
 * values go to and from the config, while the status and reset go to the sink. Either object may
 * be null; then setters do nothing and getters fall back to defaults.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.ans.espi.AnalyticsConfiguration;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestSession;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsConnectionConfig;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataSink;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataStatus;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider;
import com.e1c.g5rt.appengine.ans.runtime.spi.StringListResult;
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
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;

import java.util.Set;

import javax.inject.Inject;

@RuntimeComponent
public class AnalyticsServiceImpl implements AnalyticsRequestSession
{
	/**
	 * Holds the session id as its base URI, the request id as its name and the request values as
	 * its extra values; null when the facade supplied none.
	 */
	private final AnalyticsConnectionConfig analyticsRequest;
	/**
	 * Reports the data status and is flushed by reset; null when the facade supplied none.
	 */
	private final AnalyticsDataSink analyticsData;

	@Inject
	public AnalyticsServiceImpl(IG5ApplicationCache cache, RuntimeContextProvider runtimeApi, ITreeSqlExecutor executor, TransactionManager transactionProvider, ITreeSqlConnectionTempTablesManager tempTablesManager,
			Set<DataLayerListener> datalayerHandlers, DataLayerRuntime datalayerRuntime, EntityRuntime entityRuntime, AnalyticsConfiguration analyticsConfiguration,
			AnalyticsRequestInfo requestInfo, RuntimeServices runtimeServices, BinaryStorageFactory binaryStorageFactory, BinaryStorage binaryStorage)
	{
		// The runtime context is read once here through runtimeApi, so the bundle carries the
		// context object as it was at construction time.
		IAnalyticsRequestServicesProvider.RequestServices requestServices =
				new IAnalyticsRequestServicesProvider.RequestServices(runtimeApi.getContext(), executor, transactionProvider, tempTablesManager, datalayerHandlers, datalayerRuntime, entityRuntime, analyticsConfiguration,
						requestInfo, runtimeServices, binaryStorageFactory, binaryStorage);

		// Both lookups receive the same cache and the same bundle, so the config and the sink are
		// obtained from one set of services.
		this.analyticsRequest = AnalyticsServicesFacade.getRequestService(cache, requestServices);
		this.analyticsData = AnalyticsServicesFacade.getRequestTracker(cache, requestServices);
	}

	@Override
	public void setSessionId(String sessionId)
	{
		if (analyticsRequest != null)
		{
			// The id is stored only as a parsed absolute URI, so getSessionId returns the URI's
			// toString form, which need not match the passed string character for character.
			analyticsRequest.setBaseUri(HttpAbsoluteUri.fromUriString(sessionId));
		}
	}

	@Override
	public String getSessionId()
	{
		// Returns an empty string, never null, both when there is no config and when no base URI
		// has been set.
		if (analyticsRequest != null && analyticsRequest.getBaseUri() != null)
		{
			return analyticsRequest.getBaseUri().toString();
		}
		return "";
	}

	@Override
	public void setRequestId(String requestId)
	{
		if (analyticsRequest != null)
		{
			analyticsRequest.setName(requestId);
		}
	}

	@Override
	public String getRequestId()
	{
		// An empty string stands both for a missing config and for an unset name, so callers
		// cannot tell the two apart.
		if (analyticsRequest != null && analyticsRequest.getName() != null)
		{
			return analyticsRequest.getName();
		}
		return "";
	}

	@Override
	public StringListResult getRequest()
	{
		if (analyticsRequest != null)
		{
			return analyticsRequest.getExtraValues();
		}
		// Without a config, the shared EMPTY constant is returned instead of null.
		return StringListResult.EMPTY;
	}

	@Override
	public void setRequest(StringListResult request)
	{
		if (analyticsRequest != null)
		{
			analyticsRequest.setExtraValues(request);
		}
	}

	@Override
	public AnalyticsDataStatus getDataStatus()
	{
		if (analyticsData != null)
		{
			return analyticsData.getStatus();
		}
		// With no sink, OK is reported as the status.
		return AnalyticsDataStatus.OK;
	}

	@Override
	public void reset()
	{
		if (analyticsData != null)
		{
			// Only flushes the sink; the session id, request id and request values kept in the
			// config stay as they were.
			analyticsData.flush();
		}
	}

}
