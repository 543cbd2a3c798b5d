/*
 * An Android bound service that builds a peer helper once in onCreate from the injected component,
 * registers one service entry on the peer's shared ApiEndpointBinder, and returns that binder's
 * IBinder from onBind. Each lifecycle callback runs inside a trace scope. The creating and
 * destroyed flags gate peer creation and access, so getPeer throws before onCreate has built the
 * peer and after onDestroy.
 */
package com.google.android.apps.restore.backup.apiservice;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.ServiceComponent2;
import unnamed.BackupOptInApiEndpointBase;
import unnamed.MessageCustomD2DApiClientHelper;
import unnamed.ComponentChecks;
import unnamed.Checks;
import unnamed.Tracing;
import unnamed.ComponentSupport;
import unnamed.ComponentOwner;
import unnamed.SpanScope;
import unnamed.TraceScope;
import unnamed.SingletonImmutableSet;
import unnamed.ServiceTraceHelper;
import unnamed.ApiEndpointBinder;
import unnamed.EmptyMessage;
import unnamed.MapHelpers;

/** Service that exposes the backup opt-in API endpoint. */
public final class BackupOptInApiEndpointService extends BackupOptInApiEndpointBase {
    /**
     * Set once in onCreate and never cleared; read it through getPeer, which checks the lifecycle
     * flags.
     */
    private MessageCustomD2DApiClientHelper peer;
    /** Injected by BackupOptInApiEndpointBase.onCreate (ServiceComponent2.provideEndpointComponent). */
    public Object component;
    /**
     * Set at the end of onDestroy; from then on getPeer throws even though peer stays non-null.
     */
    private boolean destroyed;
    private boolean creating;
    private final ServiceTraceHelper lifecycleHelper = new ServiceTraceHelper(this);

    /**
     * Do not use. All Services must have a no-arg constructor, if a constructor is not declared,
     * Java will automatically generate a no-arg constructor for you. However, once another
     * constructor is declared, Java will not automatically generate the no-arg constructor.
     *
     * <p>This constructor is declared explicitly and exists in order to benignly override the Java
     * default.
     */
    @Deprecated
    public BackupOptInApiEndpointService() {
        super();
        ComponentChecks.checkInstantiation();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        try (TraceScope lifecycleState = lifecycleHelper.traceOnBind(intent)) {
            super.onBind(intent);
            // Relies on onCreate having run; this is the same binder object that onCreate
            // registered the service map on.
            return ((ApiEndpointBinder) getPeer().sharedState).getBinder();
        }
    }

    /** Handles the injection and calls peer service. */
    @Override
    public final void onCreate() {
        try (TraceScope traceState = lifecycleHelper.traceOnCreate()) {
            // Set before the guards below so the check on 64 passes; it is reset only on 98, so an
            // exception during creation leaves it true.
            creating = true;
            Checks.checkState(getApplication() instanceof ComponentOwner);
            // A repeated onCreate skips construction and only re-runs the registration below.
            if (peer == null) {
                if (!creating) {
                    throw new IllegalStateException("createPeer() called outside of onCreate");
                }
                if (destroyed) {
                    throw new IllegalStateException("createPeer() called after destroyed.");
                }
                // Component creation gets its own span, and the component is fetched again under
                // the CreatePeer span.
                try (SpanScope it = Tracing.beginSpan("CreateComponent")) {
                    generatedComponent();
                }
                try (SpanScope it = Tracing.beginSpan("CreatePeer")) {
                    Object component;
                    try {
                        // A component of another type becomes an IllegalStateException with the
                        // ClassCastException as its cause.
                        component = (ServiceComponent2) generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException(
                                "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                                e);
                    }
                    peer =
                            new MessageCustomD2DApiClientHelper(
                                    ((ServiceComponent2) component).context(),
                                    ((ServiceComponent2) component).appComponent.endpointBinderHolder.value);
                }
            }
            // Runs after the peer exists; the registration below goes through getPeer, which
            // throws if no peer was built.
            super.onCreate();
            MessageCustomD2DApiClientHelper peer = getPeer();
            Object s = peer.sharedState;
            HashMap result = new HashMap();
            // The map holds a single entry keyed by the API service name, with a verifier built
            // from the peer's apiClient, cast to Context, and a one-element set of allowed package
            // names.
            MapHelpers.putEntry(
                    "com.google.android.libraries.restore.backup.apiservice.BackupOptInApiService",
                    ComponentSupport.createCallerVerifier((Context) peer.apiClient,
                            new SingletonImmutableSet("com.google.android.gms")),
                    result);
            ((ApiEndpointBinder) s).register(MapHelpers.toServiceMap(result), EmptyMessage.DEFAULT_INSTANCE);
            creating = false;
        }
    }

    public final MessageCustomD2DApiClientHelper getPeer() {
        MessageCustomD2DApiClientHelper peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onDestroy() {
        try (TraceScope lifecycleState = lifecycleHelper.traceOnDestroy()) {
            super.onDestroy();
            // Set after super.onDestroy, so getPeer still succeeds during super.onDestroy.
            destroyed = true;
        }
    }
}
