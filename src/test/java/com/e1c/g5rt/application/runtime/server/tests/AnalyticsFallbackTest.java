/*
 * Checks that without analytics services every entry point degrades quietly. The facade hands out
 * nulls and empty handler sets. The session ignores what it is given. An apply, a job lookup and
 * the blob listing then leave nothing behind on the platform.
 */
package com.e1c.g5rt.application.runtime.server.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestSession;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;
import com.e1c.g5rt.appengine.ans.runtime.spi.AnalyticsDataStatus;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.ServiceType;
import com.e1c.g5rt.appengine.ans.runtime.spi.StringListResult;
import com.e1c.g5rt.application.runtime.server.DaggerHostComponent;
import com.e1c.g5rt.application.runtime.server.Host;
import com.e1c.g5rt.application.runtime.server.HostComponent;
import com.e1c.g5rt.application.runtime.server.InMemoryPlatform;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Run with no analytics runtime in the layer: every facade call gives null or an empty set, and
 * every part falls back.
 */
class AnalyticsFallbackTest {

	/**
	 * JUnit makes a new test instance per method by default, so each test gets its own component
	 * and nothing it records is seen by the other test.
	 */
	private final HostComponent component = DaggerHostComponent.create();

	/**
	 * The facade calls below are keyed on this platform, the same one the component's parts were
	 * built over.
	 */
	private final InMemoryPlatform platform = component.platform();

	@Test
	void facadeGivesNullsAndEmptySets() {
		// The facade returns before it reads the request services.
		assertNull(AnalyticsServicesFacade.getRequestService(platform, null));
		assertNull(AnalyticsServicesFacade.getRequestTracker(platform, null));
		assertNull(AnalyticsServicesFacade.getRequestProcessor(platform, null));
		// Real request services are passed here, yet the result is still null.
		assertNull(AnalyticsServicesFacade.getBackgroundJobService(platform, component.requestServices()));
		// Every service type, SYS and API alike, gives an empty set, so no HTTP path can find a
		// handler.
		for (ServiceType type : ServiceType.values()) {
			assertTrue(AnalyticsServicesFacade.getServiceSet(type, platform, component.requestServices()).isEmpty());
		}
	}

	@Test
	void partsFallBack() {
		AnalyticsRequestSession session = component.session();
		session.setSessionId("http://localhost:8080/s1");
		session.setRequestId("r1");
		session.setRequest(new StringListResult(List.of("a"), true));
		// Runs the after-apply handlers with no previous project; with nothing behind them, no
		// entry is written and no blob appears.
		new Host(component).execute("apply 1.0");
		// The setters above were ignored: the ids read back as empty strings and the request as
		// the shared empty result.
		assertEquals("", session.getSessionId());
		assertEquals("", session.getRequestId());
		assertEquals(StringListResult.EMPTY, session.getRequest());
		assertEquals(AnalyticsDataStatus.OK, session.getDataStatus());
		// Reset must not throw even though there is nothing to flush.
		session.reset();
		// Even the upload task name finds no job, and no scheduled job was registered, as the last
		// assertion shows.
		assertNull(component.backgroundJobProviders().iterator().next().findJob("ans.upload"));
		assertTrue(component.blobProviders().iterator().next().getBlobIds().isEmpty());
		assertTrue(platform.getJobs().isEmpty());
	}
}
