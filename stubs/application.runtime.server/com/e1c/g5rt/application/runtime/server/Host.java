// Stand-in for the application runtime server, the host that loads the module: a plain stand-in, not the maker's code.
package com.e1c.g5rt.application.runtime.server;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestSession;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsServicesFacade;
import com.e1c.g5rt.appengine.ans.runtime.spi.HttpRequestHandler;
import com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider.ServiceType;
import com.e1c.g5rt.appengine.ans.runtime.spi.StringListResult;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJob;
import com.e1c.g5rt.appengine.core.http.espi.HttpRequest;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The host's start: builds the runtime component and runs the commands read from standard input,
 * one a line, printing one result line each.
 */
public final class Host {

	private static final String USAGE = "usage: apply VERSION | session-id URI | request-id ID | request VALUE..." //$NON-NLS-1$
			+ " | show | reset | job NAME | blobs | blob ID | allow on|off | allowed | info | scheduled" //$NON-NLS-1$
			+ " | http SYS|API PATH"; //$NON-NLS-1$

	private final HostComponent component;

	public Host(HostComponent component) {
		this.component = component;
	}

	public static void main(String[] args) throws IOException {
		Host host = new Host(DaggerHostComponent.create());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			System.out.println(host.execute(line));
		}
	}

	/**
	 * Runs one command line and gives its result line; a bad line gives the usage.
	 */
	public String execute(String line) {
		String[] words = line.trim().split("\\s+"); //$NON-NLS-1$
		AnalyticsRequestSession session = component.session();
		InMemoryPlatform platform = component.platform();
		try {
			switch (words[0]) {
			case "apply": //$NON-NLS-1$
				return apply(argument(words));
			case "session-id": //$NON-NLS-1$
				session.setSessionId(argument(words));
				return "ok"; //$NON-NLS-1$
			case "request-id": //$NON-NLS-1$
				session.setRequestId(argument(words));
				return "ok"; //$NON-NLS-1$
			case "request": //$NON-NLS-1$
				session.setRequest(new StringListResult(List.of(words).subList(1, words.length), true));
				return "ok"; //$NON-NLS-1$
			case "show": //$NON-NLS-1$
				return "session-id=" + session.getSessionId() + " request-id=" + session.getRequestId() //$NON-NLS-1$ //$NON-NLS-2$
						+ " request=" + session.getRequest().getValues() + " status=" + session.getDataStatus(); //$NON-NLS-1$ //$NON-NLS-2$
			case "reset": //$NON-NLS-1$
				session.reset();
				return "ok"; //$NON-NLS-1$
			case "job": //$NON-NLS-1$
				return job(argument(words));
			case "blobs": //$NON-NLS-1$
				return component.blobProviders().stream().flatMap(provider -> provider.getBlobIds().stream())
						.map(BlobId::value).collect(Collectors.toList()).toString();
			case "blob": //$NON-NLS-1$
				byte[] content = platform.read(new BlobId(argument(words)));
				return content == null ? "no blob" //$NON-NLS-1$
						: Arrays.asList(new String(content, StandardCharsets.UTF_8).split("\n")).toString(); //$NON-NLS-1$
			case "allow": //$NON-NLS-1$
				String state = argument(words);
				if (!"on".equals(state) && !"off".equals(state)) { //$NON-NLS-1$ //$NON-NLS-2$
					return USAGE;
				}
				platform.setAnalyticsAllowed("on".equals(state)); //$NON-NLS-1$
				return "ok"; //$NON-NLS-1$
			case "allowed": //$NON-NLS-1$
				return String.valueOf(component.accessPolicy().isAllowed());
			case "info": //$NON-NLS-1$
				AnalyticsRequestInfo info = component.requestInfo();
				return "id=" + info.getId() + " name=" + info.getName() + " type=" + info.getType(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			case "scheduled": //$NON-NLS-1$
				return "jobs=" + platform.getJobs() + " triggers=" + platform.getTriggers(); //$NON-NLS-1$ //$NON-NLS-2$
			case "http": //$NON-NLS-1$
				return http(ServiceType.valueOf(words[1]), argument(Arrays.copyOfRange(words, 1, words.length)));
			default:
				return USAGE;
			}
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			return USAGE;
		}
	}

	/**
	 * Makes the version the project's and runs the after-apply handlers in the order of their slots
	 * with the previous project, none on the first apply.
	 */
	private String apply(String version) {
		IProjectInfoRtMetadata previous = component.platform().getProjectInfo();
		component.platform().setProjectVersion(version);
		component.afterApplyHandlers().stream().sorted(Comparator.comparing(IAfterApplyHandler::getHandlerOrder))
				.forEach(handler -> handler.onProjectApplied(previous));
		return "applied " + version; //$NON-NLS-1$
	}

	private String job(String name) {
		BackgroundJob job = component.backgroundJobProviders().stream().map(provider -> provider.findJob(name))
				.filter(Objects::nonNull).findFirst().orElse(null);
		if (job == null) {
			return "no job " + name; //$NON-NLS-1$
		}
		job.run();
		return "ran job " + name; //$NON-NLS-1$
	}

	private String http(ServiceType type, String path) {
		HttpRequest request = () -> path;
		for (HttpRequestHandler handler : AnalyticsServicesFacade.getServiceSet(type, component.platform(),
				component.requestServices())) {
			if (handler.accepts(request)) {
				handler.handle(request);
				return "handled " + type + ' ' + path; //$NON-NLS-1$
			}
		}
		return "no handler for " + type + ' ' + path; //$NON-NLS-1$
	}

	/**
	 * The one argument of a command of two words.
	 */
	private static String argument(String[] words) {
		if (words.length != 2) {
			throw new IllegalArgumentException();
		}
		return words[1];
	}
}
