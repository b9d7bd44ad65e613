/**
 * Declares the analytics runtime module: which modules it reads, which packages it exposes and to
 * whom, and which service interfaces it looks up. The api and spi packages are public, while the
 * component and internal packages are exported only to the named runtime modules.
 */
module com.e1c.g5rt.appengine.ans.runtime {
    requires dagger;
    requires java.compiler;
    requires javax.inject;
    requires com.google.common;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.core.prjapplier;
    requires com.e1c.g5rt.appengine.core.prjapplier.api;
    requires com.e1c.g5rt.appengine.core.datalayer.runtime;
    // Transitive reads pass these modules on to every reader of this module, so types from them
    // that appear in exported signatures resolve without extra requires clauses.
    requires transitive datalayer.views;
    requires transitive treesql.execution;
    requires transitive g5rt.http;
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.appengine.core.backgroundjob.espi;
    requires transitive com.e1c.g5rt.appengine.core.backgroundjob.runtime;
    requires transitive com.e1c.g5rt.appengine.core.cache.espi;
    requires transitive com.e1c.g5rt.appengine.core.http.espi;
    requires transitive com.e1c.g5rt.appliedobjects.httpclient.api;
    requires transitive com.e1c.g5rt.appengine.core.variant.shared;
    requires transitive com.e1c.g5rt.appengine.core.runtime.espi;
    requires transitive com.e1c.g5rt.appengine.core.runtime.api;
    requires transitive com.e1c.g5rt.appengine.core.scheduledjob.espi;
    requires transitive com.e1c.g5rt.appengine.core.binary;
    requires transitive com.e1c.g5rt.blobstorage.api;
    requires com.e1c.g5rt.appengine.core.runtime;
    requires com.e1c.g5rt.appengine.core.scheduledjob.runtime;
    requires com.e1c.g5rt.appengine.core.entity.runtime;
    requires com.e1c.g5rt.appengine.core.accesscontrol.runtime;
    requires com.e1c.g5rt.appengine.ans.espi;
    exports com.e1c.g5rt.appengine.ans.runtime.api;
    exports com.e1c.g5rt.appengine.ans.runtime.spi;
    exports com.e1c.g5rt.appengine.ans.runtime.component to com.e1c.g5rt.feature.runtime.desktop;
    exports com.e1c.g5rt.appengine.ans.runtime.internal to application.runtime.server;
    // Opening the package allows reflective access to it from that module at run time, beyond what
    // the export grants.
    opens com.e1c.g5rt.appengine.ans.runtime.component to application.runtime.server;
    // These uses clauses let ServiceLoader in AnalyticsServicesFacade find providers; without them
    // the lookup fails with ServiceConfigurationError.
    uses com.e1c.g5rt.appengine.ans.runtime.spi.HasAnalyticsServices;
    uses com.e1c.g5rt.appengine.ans.runtime.spi.IAnalyticsRequestServicesProvider;
}
