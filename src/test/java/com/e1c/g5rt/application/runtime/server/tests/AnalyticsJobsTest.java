/*
 * Exercises each part the analytics bindings give, with analytics services present, by driving a
 * Host and reading back the platform. An apply sends a previous=new version entry through the
 * after-apply handler. Both a session reset and the upload job turn the waiting entries into a
 * blob. The session's data status tells whether entries wait, and the access switch gates job
 * lookup. HTTP handlers write into the same per-application state the session reports on.
 */
package com.e1c.g5rt.application.runtime.server.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestSession;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataStatus;
import com.e1c.g5rt.appengine.ans.runtime.spi.HttpRequestHandler;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.ServiceType;
import com.e1c.g5rt.appengine.ans.runtime.spi.StringListResult;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJob;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.binary.BlobProvider;
import com.e1c.g5rt.appengine.core.http.espi.HttpRequest;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobTrigger;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduleJobCommandPublishStrategy;
import com.e1c.g5rt.application.runtime.server.DaggerHostComponent;
import com.e1c.g5rt.application.runtime.server.Host;
import com.e1c.g5rt.application.runtime.server.HostComponent;
import com.e1c.g5rt.application.runtime.server.InMemoryPlatform;
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The jobs of the module, through the host stand-in's component with the analytics runtime
 * stand-in in the layer.
 */
class AnalyticsJobsTest {

	/**
	 * A fresh component per test, so the job list, triggers and blob list start empty in each
	 * test.
	 */
	private final HostComponent component = DaggerHostComponent.create();

	private final InMemoryPlatform platform = component.platform();

	/**
	 * The host drives this same component, so its commands change the session and platform that
	 * the assertions read.
	 */
	private final Host host = new Host(component);

	/**
	 * Takes the first provider; the set has exactly one member, as
	 * componentHandsOutEachBoundPartOnce checks.
	 */
	private BackgroundJob findJob(String name) {
		return component.backgroundJobProviders().iterator().next().findJob(name);
	}

	/**
	 * Copies the ids into an indexable list, so tests can count them and take the first with
	 * get(0).
	 */
	private List<BlobId> blobIds() {
		return List.copyOf(component.blobProviders().iterator().next().getBlobIds());
	}

	/**
	 * The same platform gives the same services object twice, while a second component's platform
	 * gives a different one, so services are cached per application.
	 */
	@Test
	void servicesAreFoundAndCachedPerApplication() {
		assertSame(AnalyticsServicesFacade.getServices(platform), AnalyticsServicesFacade.getServices(platform));
		assertNotSame(AnalyticsServicesFacade.getServices(platform),
				AnalyticsServicesFacade.getServices(DaggerHostComponent.create().platform()));
	}

	/**
	 * The session and scheduler come back as one object on each call, and each multibound set
	 * holds one member, which the iterator().next() helpers rely on.
	 */
	@Test
	void componentHandsOutEachBoundPartOnce() {
		assertSame(component.session(), component.session());
		assertSame(component.jobScheduler(), component.jobScheduler());
		assertEquals(1, component.afterApplyHandlers().size());
		assertEquals(1, component.backgroundJobProviders().size());
		assertEquals(1, component.blobProviders().size());
	}

	/**
	 * The handler must sit in the THIRD slot. The first apply has no previous project, so its
	 * entry is "=1.0"; the second sees 1.0 as previous and gives "1.0=2.0". The reset before the
	 * read puts both entries into storage as one blob, one line each.
	 */
	@Test
	void afterApplyRecordsPreviousAndNewVersionInTheThirdSlot() {
		IAfterApplyHandler handler = component.afterApplyHandlers().iterator().next();
		assertEquals(IAfterApplyHandler.HandlerOrder.THIRD, handler.getHandlerOrder());
		host.execute("apply 1.0");
		host.execute("apply 2.0");
		component.session().reset();
		byte[] content = platform.read(blobIds().get(0));
		assertEquals("=1.0\n1.0=2.0", new String(content, StandardCharsets.UTF_8));
	}

	/**
	 * The setters keep their values and the status stays OK until an apply writes an entry, which
	 * makes it NEEDS_CONVERSION. Reset returns the status to OK but keeps the request id, so it
	 * clears pending data only.
	 */
	@Test
	void sessionKeepsIdsAndRequestAndReportsDataStatus() {
		AnalyticsRequestSession session = component.session();
		session.setSessionId("http://localhost:8080/s1");
		session.setRequestId("r1");
		StringListResult request = new StringListResult(List.of("a", "b"), true);
		session.setRequest(request);
		assertEquals("http://localhost:8080/s1", session.getSessionId());
		assertEquals("r1", session.getRequestId());
		assertSame(request, session.getRequest());
		assertEquals(AnalyticsDataStatus.OK, session.getDataStatus());
		host.execute("apply 1.0");
		assertEquals(AnalyticsDataStatus.NEEDS_CONVERSION, session.getDataStatus());
		session.reset();
		assertEquals(AnalyticsDataStatus.OK, session.getDataStatus());
		assertEquals("r1", session.getRequestId());
	}

	/**
	 * An apply leaves an entry, so running the upload job stores one blob. An unknown task name
	 * gives null. With the access switch off, the same upload lookup is refused.
	 */
	@Test
	void backgroundJobIsFoundByTaskNameWhileAllowed() {
		host.execute("apply 1.0");
		BackgroundJob job = findJob("ans.upload");
		assertNotNull(job);
		job.run();
		assertEquals(1, blobIds().size());
		assertNull(findJob("nothing"));
		platform.setAnalyticsAllowed(false);
		assertNull(findJob("ans.upload"));
	}

	/**
	 * No blob exists before the first apply, and each apply followed by a reset adds one, so two
	 * pairs give two ids.
	 */
	@Test
	void blobIdsFollowUploads() {
		assertTrue(blobIds().isEmpty());
		host.execute("apply 1.0");
		component.session().reset();
		host.execute("apply 2.0");
		component.session().reset();
		assertEquals(2, blobIds().size());
	}

	/**
	 * The policy reads the platform switch on every call, so flipping it back on is seen at once.
	 */
	@Test
	void accessPolicyFollowsTheAccessSwitchOnEveryCall() {
		assertTrue(component.accessPolicy().isAllowed());
		platform.setAnalyticsAllowed(false);
		assertFalse(component.accessPolicy().isAllowed());
		platform.setAnalyticsAllowed(true);
		assertTrue(component.accessPolicy().isAllowed());
	}

	/**
	 * The info's type carries the application's version, not a kind.
	 */
	@Test
	void requestInfoDescribesTheApplication() {
		AnalyticsRequestInfo info = component.requestInfo();
		assertEquals(platform.getApplication().id(), info.getId());
		assertEquals(platform.getApplication().title(), info.getName());
		assertEquals(platform.getApplication().version(), info.getType());
	}

	/**
	 * Two lookups still leave one descriptor and one trigger with the AUTO strategy, so
	 * registration happens only while the job is absent. A new descriptor with the same name finds
	 * the handle after registerJob, so the lookup goes by equality, not identity.
	 */
	@Test
	void schedulerAddsTheUploadJobOnceAndPublishesItsTriggerAuto() {
		findJob("ans.upload");
		findJob("ans.upload");
		assertEquals(List.of(new ScheduledJobDescriptor("ans.upload")), platform.getJobs());
		assertEquals(Map.of(new ScheduledJobTrigger("ans.upload"), ScheduleJobCommandPublishStrategy.AUTO),
				platform.getTriggers());
		AnalyticsJobScheduler scheduler = component.jobScheduler();
		assertNull(scheduler.findJobHandle(new ScheduledJobDescriptor("other")));
		scheduler.registerJob(new ScheduledJobDescriptor("other"));
		assertNotNull(scheduler.findJobHandle(new ScheduledJobDescriptor("other")));
	}

	@Test
	void handlersAcceptTheirOwnPathsOnly() {
		// Each request is a lambda giving only its path, which is all the handlers test.
		HttpRequest sys = () -> "/sys/analytics/x";
		HttpRequest api = () -> "/api/analytics/x";
		Set<HttpRequestHandler> sysHandlers =
				AnalyticsServicesFacade.getServiceSet(ServiceType.SYS, platform, component.requestServices());
		Set<HttpRequestHandler> apiHandlers =
				AnalyticsServicesFacade.getServiceSet(ServiceType.API, platform, component.requestServices());
		// SYS handlers take only paths under /sys/analytics/ and API handlers only those under
		// /api/analytics/; neither takes the other's path.
		assertTrue(sysHandlers.stream().anyMatch(handler -> handler.accepts(sys)));
		assertFalse(sysHandlers.stream().anyMatch(handler -> handler.accepts(api)));
		assertTrue(apiHandlers.stream().anyMatch(handler -> handler.accepts(api)));
		assertFalse(apiHandlers.stream().anyMatch(handler -> handler.accepts(sys)));
		// Handling writes an entry into the state shared with the session, which the status change
		// on the next line shows.
		apiHandlers.iterator().next().handle(api);
		assertEquals(AnalyticsDataStatus.NEEDS_CONVERSION, component.session().getDataStatus());
	}
}
