// Stand-in for the analytics runtime: a small working replacement, not the maker's code.
package com.e1c.g5rt.appengine.ans.server;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsConnectionConfig;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataSink;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataStatus;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsServices;
import com.e1c.g5rt.appengine.ans.runtime.spi.BlobIdProvider;
import com.e1c.g5rt.appengine.ans.runtime.spi.HasAnalyticsServices;
import com.e1c.g5rt.appengine.ans.runtime.spi.HttpRequestHandler;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider;
import com.e1c.g5rt.appengine.ans.runtime.spi.StringListResult;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.http.espi.HttpRequest;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobTrigger;

import java.util.Set;

/**
 * The analytics runtime's services, found by the module through {@link java.util.ServiceLoader}.
 * Its state lives in the {@link AnalyticsState} that {@link #getServices()} makes.
 */
public final class AnalyticsRuntime implements HasAnalyticsServices, IAnalyticsRequestServicesProvider {

	/**
	 * Task name of the job that uploads the waiting entries.
	 */
	public static final String UPLOAD_TASK = "ans.upload"; //$NON-NLS-1$

	private static final ScheduledJobDescriptor UPLOAD_JOB = new ScheduledJobDescriptor(UPLOAD_TASK);

	@Override
	public AnalyticsServices getServices() {
		return new AnalyticsState();
	}

	@Override
	public AnalyticsConnectionConfig createConnectionConfig(AnalyticsServices services,
			RequestServices requestServices) {
		return new AnalyticsConnectionConfig() {
			private HttpAbsoluteUri baseUri;
			private String name;
			private StringListResult extraValues = StringListResult.EMPTY;

			@Override
			public void setBaseUri(HttpAbsoluteUri uri) {
				baseUri = uri;
			}

			@Override
			public HttpAbsoluteUri getBaseUri() {
				return baseUri;
			}

			@Override
			public void setName(String serviceName) {
				name = serviceName;
			}

			@Override
			public String getName() {
				return name;
			}

			@Override
			public StringListResult getExtraValues() {
				return extraValues;
			}

			@Override
			public void setExtraValues(StringListResult result) {
				extraValues = result;
			}
		};
	}

	@Override
	public AnalyticsDataSink createDataSink(AnalyticsServices services, RequestServices requestServices) {
		AnalyticsState state = (AnalyticsState) services;
		return new AnalyticsDataSink() {
			@Override
			public void write(String key, String value) {
				state.write(key, value);
			}

			@Override
			public AnalyticsDataStatus getStatus() {
				return state.getStatus();
			}

			@Override
			public void flush() {
				state.upload(requestServices.getBinaryResolver());
			}
		};
	}

	@Override
	public BlobIdProvider createBlobSource(AnalyticsServices services, RequestServices requestServices) {
		return ((AnalyticsState) services)::getBlobIds;
	}

	/**
	 * One handler: SYS takes the paths under {@code /sys/analytics/}, API those under
	 * {@code /api/analytics/}; handling writes the type and the path as an entry.
	 */
	@Override
	public Set<HttpRequestHandler> collectServices(ServiceType serviceType, AnalyticsServices services,
			FullRequestServices requestServices) {
		String prefix = serviceType == ServiceType.SYS ? "/sys/analytics/" : "/api/analytics/"; //$NON-NLS-1$ //$NON-NLS-2$
		return Set.of(new HttpRequestHandler() {
			@Override
			public void handle(HttpRequest request) {
				((AnalyticsState) services).write(serviceType.name(), request.getPath());
			}

			@Override
			public boolean accepts(HttpRequest request) {
				return request.getPath().startsWith(prefix);
			}
		});
	}

	/**
	 * Registers the upload job and its trigger unless the scheduler holds the job already; the
	 * provider gives the upload job while the access policy allows it.
	 */
	@Override
	public BackgroundJobProvider createBackgroundJobs(AnalyticsServices services,
			FullRequestServices requestServices) {
		AnalyticsJobScheduler scheduler = requestServices.getApiContext();
		if (scheduler.findJobHandle(UPLOAD_JOB) == null) {
			scheduler.registerJob(UPLOAD_JOB);
			scheduler.registerTrigger(new ScheduledJobTrigger(UPLOAD_TASK));
		}
		return taskName -> UPLOAD_TASK.equals(taskName) && requestServices.getDataStore().isAllowed()
				? () -> ((AnalyticsState) services).upload(requestServices.getBinaryResolver())
				: null;
	}
}
