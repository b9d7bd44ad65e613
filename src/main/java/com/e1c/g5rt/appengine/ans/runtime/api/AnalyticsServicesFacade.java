package com.e1c.g5rt.appengine.ans.runtime.api;

import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsConnectionConfig;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataSink;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsServices;
import com.e1c.g5rt.appengine.ans.runtime.spi.BlobIdProvider;
import com.e1c.g5rt.appengine.ans.runtime.spi.HasAnalyticsServices;
import com.e1c.g5rt.appengine.ans.runtime.spi.HttpRequestHandler;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.FullRequestServices;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.RequestServices;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.ServiceType;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;

import java.util.Collections;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * Facade for request-scoped analytics services discovered via application cache and SPI lookup.
 */
public final class AnalyticsServicesFacade {

	/**
	 * Key under which getServices stores the loaded AnalyticsServices in the application cache.
	 */
	private static final String SERVICES_KEY = "ANALYTICS_SERVICES_KEY"; //$NON-NLS-1$

	/**
	 * Sentinel compared by identity (==). Any other instance, even an empty one, counts as a
	 * working analytics runtime.
	 */
	private static final AnalyticsServices EMPTY_SERVICES = new AnalyticsServices() {
	};

	/**
	 * Fallback used when no provider is found. It yields an empty set and nulls, so callers see
	 * the same results as with EMPTY_SERVICES.
	 */
	private static final IAnalyticsRequestServicesProvider EMPTY_PROVIDER = new IAnalyticsRequestServicesProvider() {
		@Override
		public Set<HttpRequestHandler> collectServices(ServiceType type, AnalyticsServices services,
				FullRequestServices fullRequestServices) {
			return Collections.emptySet();
		}

		@Override
		public BackgroundJobProvider createBackgroundJobs(AnalyticsServices analyticsServices,
				FullRequestServices fullRequestServices) {
			return null;
		}

		@Override
		public BlobIdProvider createBlobSource(AnalyticsServices analyticsServices,
				RequestServices requestServices) {
			return null;
		}

		@Override
		public AnalyticsConnectionConfig createConnectionConfig(AnalyticsServices analyticsServices,
				RequestServices requestServices) {
			return null;
		}

		@Override
		public AnalyticsDataSink createDataSink(AnalyticsServices analyticsServices, RequestServices requestServices) {
			return null;
		}
	};

	/**
	 * Static fields initialise in textual order. These two must stay below EMPTY_SERVICES and
	 * EMPTY_PROVIDER, or the fallbacks they capture would be null.
	 */
	private static final IAnalyticsRequestServicesProvider servicesProvider = createServicesProvider();

	private static final HasAnalyticsServices servicesLoader = createServicesLoader();

	/**
	 * Returns analytics services bound to the current application cache.
	 *
	 * @param applicationCache current application cache
	 * @return analytics services or empty services if no implementation is available
	 */
	public static AnalyticsServices getServices(IG5ApplicationCache applicationCache) {
		// The cast assumes only this method stores a value under SERVICES_KEY.
		return (AnalyticsServices) applicationCache.get(SERVICES_KEY, () ->
		{
			return servicesLoader.getServices();
		});
	}

	/**
	 * Collects all request handlers requested for the given service type.
	 *
	 * @param serviceType requested service type
	 * @param applicationCache current application cache
	 * @param requestServices full request-scoped services
	 * @return set of collected request handlers
	 */
	public static Set<HttpRequestHandler> getServiceSet(ServiceType serviceType,
			IG5ApplicationCache applicationCache, FullRequestServices requestServices) {
		AnalyticsServices value = getServices(applicationCache);
		// Identity check against the sentinel; the provider is never consulted when no analytics
		// runtime was found.
		if (value == EMPTY_SERVICES) {
			return Collections.emptySet();
		}

		return servicesProvider.collectServices(serviceType, value, requestServices);
	}

	/**
	 * Creates a request-scoped analytics connection config.
	 *
	 * @param applicationCache current application cache
	 * @param requestServices request-scoped services
	 * @return connection config or {@code null} if analytics runtime is unavailable
	 */
	public static AnalyticsConnectionConfig getRequestService(IG5ApplicationCache applicationCache,
			RequestServices requestServices) {
		AnalyticsServices value = getServices(applicationCache);
		if (value == EMPTY_SERVICES) {
			return null;
		}

		return servicesProvider.createConnectionConfig(value, requestServices);
	}

	/**
	 * Creates a request-scoped analytics data sink.
	 *
	 * @param applicationCache current application cache
	 * @param requestServices request-scoped services
	 * @return data sink or {@code null} if analytics runtime is unavailable
	 */
	public static AnalyticsDataSink getRequestTracker(IG5ApplicationCache applicationCache,
			RequestServices requestServices) {
		AnalyticsServices value = getServices(applicationCache);
		if (value == EMPTY_SERVICES) {
			return null;
		}

		return servicesProvider.createDataSink(value, requestServices);
	}

	/**
	 * Creates a request-scoped blob id provider.
	 *
	 * @param applicationCache current application cache
	 * @param requestServices request-scoped services
	 * @return blob source or {@code null} if analytics runtime is unavailable
	 */
	public static BlobIdProvider getRequestProcessor(IG5ApplicationCache applicationCache,
			RequestServices requestServices) {
		AnalyticsServices value = getServices(applicationCache);
		if (value == EMPTY_SERVICES) {
			return null;
		}

		return servicesProvider.createBlobSource(value, requestServices);
	}

	/**
	 * Creates a request-scoped background job provider.
	 *
	 * @param applicationCache current application cache
	 * @param fullRequestServices full request-scoped services
	 * @return background job provider or {@code null} if analytics runtime is unavailable
	 */
	public static BackgroundJobProvider getBackgroundJobService(IG5ApplicationCache applicationCache,
			FullRequestServices fullRequestServices) {
		AnalyticsServices value = getServices(applicationCache);
		if (value == EMPTY_SERVICES) {
			return null;
		}

		return servicesProvider.createBackgroundJobs(value, fullRequestServices);
	}

	/**
	 * Static-only holder; not instantiable.
	 */
	private AnalyticsServicesFacade() {
	}

	private static HasAnalyticsServices createServicesLoader() {
		// A null layer means this module is not in a module layer, for example when it runs from
		// the class path. Layer-based lookup is then impossible, so analytics stays disabled.
		if (AnalyticsServicesFacade.class.getModule().getLayer() == null) {
			return () ->
			{
				return EMPTY_SERVICES;
			};
		}

		// Only the first provider found is used, in ServiceLoader's order for this layer and its
		// parents. Any others are ignored.
		return ServiceLoader.load(AnalyticsServicesFacade.class.getModule().getLayer(), HasAnalyticsServices.class)
				.findFirst()
				.orElse(() ->
				{
					return EMPTY_SERVICES;
				});
	}

	private static IAnalyticsRequestServicesProvider createServicesProvider() {
		if (AnalyticsServicesFacade.class.getModule().getLayer() == null) {
			return EMPTY_PROVIDER;
		}

		return ServiceLoader
				.load(AnalyticsServicesFacade.class.getModule().getLayer(), IAnalyticsRequestServicesProvider.class)
				.findFirst()
				.orElse(EMPTY_PROVIDER);
	}
}
