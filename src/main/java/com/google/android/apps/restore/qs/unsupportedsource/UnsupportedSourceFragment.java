/*
 * Shows the unsupported-source screen: a GlifLayout with one primary footer button and a
 * description chosen from the reason carried in the peer's state message. The first
 * onAttach(Context) asks the Hilt component for its entry point and builds an
 * UnsupportedSourceFragmentPeer from it, then links componentHolder and callbackRegistry by adding
 * a ComponentObserver to the superclass lifecycle. onCreateView reads the peer and wires the
 * button clicks to it, so attach must come first. Both onAttach overloads, onGetLayoutInflater and
 * onCreateView call componentHolder.checkState() first and TraceUtils.end() on both the normal and
 * the exception path; onDestroy closes the span from openFinalSpan instead.
 */
package com.google.android.apps.restore.qs.unsupportedsource;
import unnamed.HiltFragmentBase3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

import java.util.Locale;

import unnamed.FooterButtonBuilder;
import unnamed.FooterMixin;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.ActionClickListener2;
import unnamed.ComponentData;
import unnamed.NavEntryState;
import unnamed.UnsupportedReason;
import unnamed.FragmentEvents;
import androidx.fragment.app.Fragment;
import unnamed.HiltFragmentComponentManager;
import unnamed.PeerArgsHelper;
import unnamed.FragmentEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.ComponentObserver;
import unnamed.HasComponentManager;
import unnamed.ComponentContextHost;
import unnamed.ComponentStateHolder;
import unnamed.InflaterContextWrapper;
import unnamed.ProductSurfaces;
import unnamed.LogBuilder;
import unnamed.ThreadChecks;
import unnamed.NavRootStateMessage;
import unnamed.ConnectionStep;
import unnamed.PairState;
import unnamed.StreamMixin;
import unnamed.Checks;
import unnamed.SimpleIntMessage;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TraceUtils;
import unnamed.TracedClickListener;
import unnamed.UnsupportedSourceFragmentPeer;
import unnamed.DeviceUtil;
import unnamed.UnsupportedSourceViewModel;
import unnamed.ButtonBuilder;
import unnamed.CallbackRegistry;
import unnamed.Preconditions;
import unnamed.ProgressMessage;

/**
 * getLifecycle hands out callbackRegistry rather than the superclass lifecycle, so observers of
 * this fragment see that registry.
 */
public final class UnsupportedSourceFragment extends HiltFragmentBase3 implements ComponentContextHost, ComponentStateHolder, HasComponentManager {
    /**
     * Null until the first onAttach(Context) builds it; onCreateView refuses to use it while it is
     * null or once destroyed is set.
     */
    private UnsupportedSourceFragmentPeer peer;
    /**
     * Created lazily by getContext and reused on later calls.
     */
    private Context wrappedContext;
    /**
     * Set in onDestroy; it blocks any later attach and any further use of the peer.
     */
    private boolean destroyed;
    private final LifecycleRegistry callbackRegistry = new LifecycleRegistry(this);
    /**
     * Keeps the component state: getComponentState reads reference, restoreComponentState goes
     * through setReference, and setComponentState writes pendingReference.
     */
    private final PairState componentHolder = new PairState(this);

    /**
     * Deprecated no-arg constructor; it checks that it runs on the main thread.
     */
    @Deprecated
    public UnsupportedSourceFragment() { ThreadChecks.ensureMainThread(); }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before the try, so the catch that ends the trace covers only the steps after
        // it.
        componentHolder.checkState();
        GlifLayout glifLayout;
        try {
            // The superclass result is discarded; the returned view is the inflated layout.
            super.onCreateView(inflater, container, savedInstanceState);
            UnsupportedSourceFragmentPeer peer = this.peer;
            if (peer == null) {
                throw new IllegalStateException("peer() called before initialized.");
            }
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container.
            View layout = inflater.inflate(R.layout.qs_unsupported_source_fragment, container, false);
            // The layout's root must be a GlifLayout; otherwise the ClassCastException takes the
            // catch path below.
            glifLayout = (GlifLayout) layout;
            FooterMixin buttonMixin = glifLayout.getMixin(FooterMixin.class);
            FooterButtonBuilder builder = new FooterButtonBuilder(peer.fragment.requireContext());
            builder.theme = 5;
            builder.setText(R.string.qs_unsupported_source_button_primary);
            // Clicks go through a TracedClickListener labelled "Primary clicked" on the peer's
            // hostCallbacks before they reach the ActionClickListener2 bound to the peer.
            builder.onClickListener = new TracedClickListener(peer.hostCallbacks, "Primary clicked", new ActionClickListener2(peer, 11), 1);
            buttonMixin.setPrimaryButton(builder.build());

            NavRootStateMessage stateMessage = peer.component;
            // State case 7 holds the progress message; otherwise its default instance is read.
            UnsupportedReason errorReason = UnsupportedReason.forNumber((stateMessage.count == 7 ? (SimpleIntMessage) stateMessage.payload : SimpleIntMessage.defaultInstance).count);
            // When forNumber returns null for a number with no matching constant, UNRECOGNIZED is
            // used, so the switch never sees null. For example, an unknown number becomes
            // UNRECOGNIZED and takes the default branch.
            switch ((errorReason == null ? UnsupportedReason.UNRECOGNIZED : errorReason).ordinal()) {
                case 1:
                    glifLayout.v(R.string.qs_unsupported_source_description_which);
                    break;

                case 2:
                    // Only in this case does the screen subscribe, through StreamMixin, to the
                    // navigator stream for the view model's name, with a ConnectionStep on the
                    // peer as the callback. The subscription is made again on each onCreateView
                    // that reaches this case.
                    StreamMixin.addCallback(peer.navigator.observe(peer.getViewModel().name), new ConnectionStep(peer, 19));
                    glifLayout.v(R.string.qs_unsupported_source_description);
                    break;

                default:
                    // Any other reason, UNRECOGNIZED included, sets no description and only logs a
                    // warning. The log site is injected with the peer's class and file name, so
                    // the warning is reported as coming from the peer.
                    LogBuilder logBuilder = (LogBuilder) UnsupportedSourceFragmentPeer.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "onCreateView", 74, "UnsupportedSourceFragmentPeer.kt");
                    // The reason is worked out again the same way as above, only to put it in the
                    // log message.
                    UnsupportedReason reason = UnsupportedReason.forNumber((stateMessage.count == 7 ? (SimpleIntMessage) stateMessage.payload : SimpleIntMessage.defaultInstance).count);
                    if (reason == null) {
                        reason = UnsupportedReason.UNRECOGNIZED;
                    }
                    logBuilder.log("Unexpected source error reason: %s", reason);
                    break;
            }
        } catch (Throwable e) {
            try {
                TraceUtils.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // This ends the trace on the normal path, before the layout is returned.
        TraceUtils.end();
        return glifLayout;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return callbackRegistry;
    }

    /**
     * The deprecated Activity overload only runs the superclass and closes the trace; the peer is
     * built in the Context overload.
     */
    @Override
    public final void onAttach(Activity activity) {
        componentHolder.checkState();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceUtils.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceUtils.end();
    }

    @Override
    public final ComponentData getComponentState() {
        return (ComponentData) componentHolder.reference;
    }

    @Override
    public final Locale getLocale() {
        return ProductSurfaces.resolveLocale(this);
    }

    @Override
    public final void restoreComponentState(ComponentData componentData, boolean released) {
        componentHolder.setReference(componentData, released);
    }

    @Override
    public final void setComponentState(ComponentData componentData) {
        // This only stores a pending value; getComponentState keeps returning reference until
        // setReference replaces it.
        componentHolder.pendingReference = componentData;
    }

    @Override
    public final void setArguments(Bundle args) {
        // Arguments may be set once, or set again to the same Bundle instance; a different Bundle
        // once some are present fails the check.
        boolean condition = arguments == null || arguments == args;
        Checks.checkArgument(condition, "Cannot overwrite fragment arguments. See - http://docs.example/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    protected final HiltFragmentComponentManager createComponentManager() {
        return new PeerArgsHelper(this);
    }

    @Override
    public final void onAttach(Context context) {
        this.componentHolder.checkState();
        try {
            // After onDestroy, a second attach is rejected because the fragment cannot be reused.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);

            // The peer is built only on the first attach; a re-attach before destroy keeps the
            // existing peer and does not add a second observer.
            if (this.peer == null) {
                Object outer;
                try {
                    try (TraceSection trace = FragmentEvents.beginSection("CreateComponent")) {
                        // The cast turns a component without this entry point into a
                        // ClassCastException, which is rethrown below as IllegalStateException
                        // with the cause kept.
                        outer = (FragmentEntryPoint) this.bD();
                    }
                } catch (ClassCastException exception) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", exception);
                }
                try (TraceSection trace = FragmentEvents.beginSection("CreatePeer")) {
                    FragmentEntryPoint component = (FragmentEntryPoint) outer;
                    NavRootStateMessage stateMessage = component.stateMessage();
                    // guess: the peer's tracer is the app's trace scope (gatewayProvider2, as GeneralOptInFragment); scopeProvider is the app's CoroutineScope
                    NavEntryState scope = (NavEntryState) component.applicationComponent.gatewayProvider2.get();
                    StreamMixin peerContext = component.streamMixin();
                    Fragment fragment = component.fragment;
                    // The tablet flag is read once from the attach context and fixed in the peer.
                    this.peer = new UnsupportedSourceFragmentPeer(stateMessage, fragment, scope, peerContext, DeviceUtil.isTablet(context));
                }
                // The observer connects componentHolder to callbackRegistry on the superclass
                // lifecycle, which is the state that getLifecycle exposes.
                super.getLifecycle().addObserver(new ComponentObserver(this.componentHolder, this.callbackRegistry));
            }
        } catch (Throwable e) {
            try {
                TraceUtils.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceUtils.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        componentHolder.checkState();
        LayoutInflater result;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first with InflaterContextWrapper around the original,
            // then with FragmentContextWrapper around that first clone, so views get both
            // wrappers.
            LayoutInflater componentInflater = inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
            result = componentInflater.cloneInContext(new FragmentContextWrapper(this, componentInflater));
        } catch (Throwable e) {
            try {
                TraceUtils.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceUtils.end();
        return result;
    }

    @Override
    public final void onDestroy() {
        // The span from openFinalSpan closes after destroyed is set. If super.onDestroy throws,
        // destroyed stays false.
        try (TraceToken trace = componentHolder.openFinalSpan()) {
            super.onDestroy();
            destroyed = true;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise the wrapper built around the first non-null base
        // context is cached and returned.
        if (super.getContext() != null) {
            if (wrappedContext == null) {
                wrappedContext = new FragmentContextWrapper(this, super.getContext());
            }
            return wrappedContext;
        }
        return null;
    }
}
