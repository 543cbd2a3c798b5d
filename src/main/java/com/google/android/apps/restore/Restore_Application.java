/*
 * Runs the application's creation on one of three paths. With startup tracing disabled it only
 * calls super.onCreate(). If a startup trace is active, super.onCreate() runs inside a span that
 * starts at process start. Otherwise it runs inside a new trace session with nested "Application
 * creation" and "Application.onCreate" scopes. On every traced path each scope closes inner first,
 * even when super.onCreate() throws.
 */
package com.google.android.apps.restore;

import unnamed.BaseApplication;
import unnamed.MetricsInitializer;
import unnamed.RestoreManager;
import unnamed.ComponentLookup;
import unnamed.TimeSource;
import unnamed.AppComponent;
import unnamed.StartupTracer;
import unnamed.TraceSpan;
import unnamed.TraceSpanScope;
import unnamed.TraceSession;
import unnamed.Tracer;
import unnamed.TraceScopes;

/**
 * Application class of Restore; wraps its creation in trace spans when startup tracing is enabled.
 */
public final class Restore_Application extends BaseApplication {
    /** Set by BaseApplication.onCreate from the component, before super.onCreate() runs. */
    public MetricsInitializer metricsInitializer;
    public RestoreManager restoreManager;

    @Override
    public final void onCreate() {
        // The double negation reduces to whether startup tracing is enabled.
        if (!((!isStartupTracingEnabled()) ? false : true)) {
            super.onCreate();
            return;
        }
        Tracer tracer = Tracer.getInstance();
        if (tracer.isStartupTraceActive()) {
            long startMillis = TimeSource.processStartMillis();
            long startTime = TimeSource.toCurrentTimeMillis(startMillis);
            // The span begins at process start, passed as wall-clock milliseconds and as the same
            // start in nanoseconds (milliseconds times 1,000,000), so it covers the time before
            // onCreate.
            TraceSpan span = ComponentLookup.get(this, AppComponent.class).startupTraceFactory().beginSpan(341, startTime, 1000000L * startMillis);
            try {
                StartupTracer.onApplicationCreate();
                TraceSpanScope onCreateScope = TraceScopes.beginSpan(12, "Application.onCreate");
                try {
                    super.onCreate();
                } catch (Throwable th) {
                    try {
                        // The inner scope is closed before the exception is rethrown. A failure
                        // while closing is attached as suppressed, so the original exception is
                        // what propagates.
                        onCreateScope.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                onCreateScope.close();
            } catch (Throwable th3) {
                try {
                    // The outer span is closed on failure as well, after the inner scope has
                    // already been closed.
                    span.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            span.close();
            return;
        }
        // With no active startup trace, a new session is opened here, and it is closed last on
        // both the normal path and the failure path.
        TraceSession session = tracer.beginSession();
        try {
            TraceSpanScope creationScope = TraceScopes.beginSpan(10, "Application creation");
            try {
                TraceSpanScope onCreateScope = TraceScopes.beginSpan(11, "Application.onCreate");
                try {
                    super.onCreate();
                } catch (Throwable th5) {
                    try {
                        onCreateScope.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                onCreateScope.close();
            } catch (Throwable th7) {
                try {
                    creationScope.close();
                } catch (Throwable th8) {
                    th7.addSuppressed(th8);
                }
                throw th7;
            }
            creationScope.close();
        } catch (Throwable th9) {
            try {
                session.close();
            } catch (Throwable th10) {
                th9.addSuppressed(th10);
            }
            throw th9;
        }
        session.close();
    }
}
