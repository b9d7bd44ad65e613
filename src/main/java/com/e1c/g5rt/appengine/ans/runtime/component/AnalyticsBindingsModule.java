/*
 * Wires the analytics runtime into dependency injection by mapping each internal implementation to
 * the interface other code asks for. Methods marked @IntoSet add one element to a shared set of
 * background job providers, after-apply handlers or blob providers, so several modules can
 * contribute to the same set alongside this one. The remaining methods supply the single binding
 * for their interface.
 */
package com.e1c.g5rt.appengine.ans.runtime.component;

import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsAccessPolicy;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsJobScheduler;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestInfo;
import com.e1c.g5rt.appengine.ans.runtime.api.AnalyticsRequestSession;
import com.e1c.g5rt.appengine.ans.runtime.internal.AfterApplyAnalyticsHandler;
import com.e1c.g5rt.appengine.ans.runtime.internal.AnalyticsAccessGate;
import com.e1c.g5rt.appengine.ans.runtime.internal.AnalyticsBackgroundJobProvider;
import com.e1c.g5rt.appengine.ans.runtime.internal.AnalyticsBlobProvider;
import com.e1c.g5rt.appengine.ans.runtime.internal.AnalyticsServiceImpl;
import com.e1c.g5rt.appengine.ans.runtime.internal.ApplicationInfo;
import com.e1c.g5rt.appengine.ans.runtime.internal.ScheduleJobAdapter;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobProvider;
import com.e1c.g5rt.appengine.core.binary.BlobProvider;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class AnalyticsBindingsModule {

	@Binds
	@IntoSet
	@RuntimeComponent
	abstract BackgroundJobProvider bindBackgroundJob(AnalyticsBackgroundJobProvider analyticsBackgroundJobProvider);

	@Binds
	@IntoSet
	@RuntimeComponent
	abstract IAfterApplyHandler bindApplyHandler(AfterApplyAnalyticsHandler afterApplyAnalyticsHandler);

	@Binds
	@RuntimeComponent
	abstract AnalyticsRequestSession bindSession(AnalyticsServiceImpl service);

	/**
	 * Access checks go through AnalyticsAccessGate, which asks the access control service on each
	 * call.
	 */
	@Binds
	@RuntimeComponent
	abstract AnalyticsAccessPolicy bindAccessGate(AnalyticsAccessGate accessGate);

	@Binds
	@RuntimeComponent
	abstract AnalyticsRequestInfo bindRequestInfo(ApplicationInfo applicationInfo);

	@Binds
	@IntoSet
	@RuntimeComponent
	abstract BlobProvider bindBinary(AnalyticsBlobProvider analyticsBlobProvider);

	@Binds
	@RuntimeComponent
	abstract AnalyticsJobScheduler bindScheduler(ScheduleJobAdapter adapter);
}
