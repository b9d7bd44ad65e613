// Stand-in for the application runtime server, the host that loads the module: a plain stand-in, not the maker's code.
package com.e1c.g5rt.application.runtime.server;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlService;
import com.e1c.g5rt.appengine.core.binary.BinaryStorage;
import com.e1c.g5rt.appengine.core.cache.espi.IG5ApplicationCache;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.runtime.RuntimeContext;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContextProvider;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobHandle;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobTrigger;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduleJobCommandPublishStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobManager;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * The host's platform services as plain in-memory objects: the application cache, the runtime
 * context, the principal, the access switch, the scheduled jobs and the binary storage.
 */
@RuntimeComponent
public final class InMemoryPlatform implements IG5ApplicationCache, RuntimeContext, RuntimeContextProvider,
		AccessControlService, ScheduledJobManager, BinaryStorage {

	private final Map<String, Object> cache = new ConcurrentHashMap<>();

	private final Application application =
			new Application(UUID.randomUUID(), "Analytics host stand-in", "1.0.0"); //$NON-NLS-1$ //$NON-NLS-2$

	private final IPrincipal principal = new IPrincipal() {
	};

	private volatile IProjectInfoRtMetadata projectInfo;

	private volatile boolean analyticsAllowed = true;

	private final Set<ScheduledJobDescriptor> jobs = new LinkedHashSet<>();

	private final Map<ScheduledJobTrigger, ScheduleJobCommandPublishStrategy> triggers = new LinkedHashMap<>();

	private final Map<BlobId, byte[]> blobs = new LinkedHashMap<>();

	@Inject
	InMemoryPlatform() {
	}

	@Override
	public Object get(String key, Supplier<?> loader) {
		return cache.computeIfAbsent(key, ignored -> loader.get());
	}

	@Override
	public IProjectInfoRtMetadata getProjectInfo() {
		return projectInfo;
	}

	/**
	 * Makes the version the applied project's; the previous project info is no longer given.
	 */
	public void setProjectVersion(String version) {
		projectInfo = () -> version;
	}

	@Override
	public Application getApplication() {
		return application;
	}

	@Override
	public IPrincipal getContext() {
		return principal;
	}

	@Override
	public boolean isAnalyticsAllowed() {
		return analyticsAllowed;
	}

	public void setAnalyticsAllowed(boolean allowed) {
		analyticsAllowed = allowed;
	}

	@Override
	public synchronized void publishTrigger(ScheduledJobTrigger trigger, ScheduleJobCommandPublishStrategy strategy) {
		triggers.put(trigger, strategy);
	}

	@Override
	public synchronized void addJob(ScheduledJobDescriptor job) {
		jobs.add(job);
	}

	@Override
	public synchronized ScheduledJobHandle findJob(ScheduledJobDescriptor job) {
		return jobs.contains(job) ? new ScheduledJobHandle(job) : null;
	}

	public synchronized List<ScheduledJobDescriptor> getJobs() {
		return List.copyOf(jobs);
	}

	public synchronized Map<ScheduledJobTrigger, ScheduleJobCommandPublishStrategy> getTriggers() {
		return Map.copyOf(triggers);
	}

	@Override
	public synchronized BlobId write(byte[] content) {
		BlobId id = new BlobId(String.valueOf(blobs.size() + 1));
		blobs.put(id, content.clone());
		return id;
	}

	/**
	 * The blob's content, or null when the storage holds no blob under the id.
	 */
	@Override
	public synchronized byte[] read(BlobId id) {
		byte[] content = blobs.get(id);
		return content == null ? null : content.clone();
	}
}
