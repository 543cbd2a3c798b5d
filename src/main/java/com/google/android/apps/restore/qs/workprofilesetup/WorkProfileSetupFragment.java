/*
 * Shows the work-profile setup screen: a GlifLayout with a Lottie animation and primary and
 * secondary footer buttons whose traced clicks are sent to a WorkProfileSetupFragmentPeer. The
 * peer is built once, on the first onAttach(Context), from the Hilt entry point and eight
 * dependencies. onCreate and onCreateView get it through getPeer, which throws before attach or
 * after onDestroy. A ComponentObserver added to the superclass lifecycle connects componentHolder
 * with callbackRegistry, and getLifecycle returns callbackRegistry. Both onAttach overloads,
 * onCreate, onGetLayoutInflater and onCreateView call checkState() first and TraceUtils.end() on
 * both normal and exception paths; onDestroy closes the span from openFinalSpan instead.
 */
package com.google.android.apps.restore.qs.workprofilesetup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

import java.util.Locale;

import unnamed.FooterButtonBuilder;
import unnamed.FooterMixin;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.HintListHelper;
import unnamed.ActionClickListener2;
import unnamed.ComponentData;
import unnamed.NavEntryState;
import unnamed.FragmentEvents;
import androidx.fragment.app.Fragment;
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
import unnamed.PairState;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TraceUtils;
import unnamed.TracedClickListener;
import unnamed.WorkProfileSetupHiltBase;
import unnamed.WorkProfileSetupFragmentPeer;
import unnamed.HiltFragmentComponentManager;
import unnamed.PeerArgsHelper;
import unnamed.ButtonBuilder;
import unnamed.CallbackRegistry;
import unnamed.TaskConfig;

public final class WorkProfileSetupFragment extends WorkProfileSetupHiltBase implements ComponentContextHost, ComponentStateHolder, HasComponentManager {

    /**
     * Null until the first onAttach(Context); read only through getPeer.
     */
    private WorkProfileSetupFragmentPeer peer;
    /**
     * Created lazily by getContext and reused on later calls.
     */
    private Context wrappedContext;
    /**
     * Set in onDestroy; getPeer and onAttach reject use once it is true.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and handed, with componentHolder, to the observer that onAttach
     * registers.
     */
    private final LifecycleRegistry callbackRegistry = new LifecycleRegistry(this);
    /**
     * Stores the component state: getComponentState reads reference, restoreComponentState calls
     * setReference, and setComponentState writes pendingReference.
     */
    private final PairState componentHolder = new PairState(this);

    @Deprecated
    public WorkProfileSetupFragment() { ThreadChecks.ensureMainThread(); }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before the try, so the trace-ending catch covers only the steps after it.
        componentHolder.checkState();
        GlifLayout glifLayout;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // getPeer throws IllegalStateException if called before attach or after destroy.
            WorkProfileSetupFragmentPeer peer = this.getPeer();
            View layout = inflater.inflate(R.layout.qs_work_profile_setup_fragment, container, false);
            glifLayout = (GlifLayout) layout;
            // The layout receives the loader from peer.launcher only when peer.deviceCheck reports
            // available; otherwise that step is skipped.
            if (peer.deviceCheck.isAvailable()) {
                glifLayout.g(peer.launcher.newSpecLoader(203320));
            }
            // The layout must contain a LottieAnimationView with this id; the cast and the call on
            // the next line depend on it.
            LottieAnimationView animationView = (LottieAnimationView) glifLayout.findViewById(R.id.lottie_animation);
            animationView.f(R.raw.work_profile_setup);
            // The peer's resultHelper gets the same view instance after its raw animation resource
            // is set.
            peer.resultHelper.bindAnimation(animationView);
            FooterMixin buttonMixin = glifLayout.getMixin(FooterMixin.class);
            FooterButtonBuilder builder = new FooterButtonBuilder(peer.fragment.requireContext());
            builder.theme = 5;
            builder.setText(R.string.work_profile_setup_button_primary);
            // Clicks are traced as "Primary clicked" on the peer's hostCallbacks, then passed to
            // an ActionClickListener2 bound to the peer.
            builder.onClickListener = new TracedClickListener(peer.hostCallbacks, "Primary clicked", new ActionClickListener2(peer, 12), 1);
            buttonMixin.setPrimaryButton(builder.build());
            FooterButtonBuilder secondaryBuilder = new FooterButtonBuilder(peer.fragment.requireContext());
            // The secondary button uses its own theme value and its own action listener, traced as
            // "Secondary clicked".
            secondaryBuilder.theme = 7;
            secondaryBuilder.setText(R.string.work_profile_setup_button_secondary);
            secondaryBuilder.onClickListener = new TracedClickListener(peer.hostCallbacks, "Secondary clicked", new ActionClickListener2(peer, 13), 1);
            buttonMixin.setSecondaryButton(secondaryBuilder.build());
        } catch (Throwable e) {
            try {
                TraceUtils.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // This ends the trace on the normal path, just before the layout is returned.
        TraceUtils.end();
        return glifLayout;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return callbackRegistry;
    }

    /**
     * The deprecated Activity overload only runs the superclass and ends the trace; the peer is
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
        // setReference changes it.
        componentHolder.pendingReference = componentData;
    }

    @Override
    protected final HiltFragmentComponentManager createComponentManager() {
        return new PeerArgsHelper(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        componentHolder.checkState();
        try {
            super.onCreate(savedInstanceState);
            // Called only for its check, so onCreate fails fast if there is no peer or it has been
            // destroyed.
            this.getPeer();

            // The info log site is injected with the peer's class and file, so "onCreate" is
            // reported as coming from the peer.
            LogBuilder logBuilder = (LogBuilder) WorkProfileSetupFragmentPeer.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer", "onCreate", 49, "WorkProfileSetupFragmentPeer.kt");
            logBuilder.log("onCreate");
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
    public final void onAttach(Context context) {
        this.componentHolder.checkState();
        try {
            // After onDestroy the fragment cannot be attached again; a new instance is needed.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);

            // The peer and the observer are created only on the first attach; later attaches
            // before destroy reuse them.
            if (this.peer == null) {
                Object outer;
                try {
                    try (TraceSection trace = FragmentEvents.beginSection("CreateComponent")) {
                        // The cast turns a component without this entry point into a
                        // ClassCastException, which is rethrown as IllegalStateException with the
                        // cause kept.
                        outer = (FragmentEntryPoint) this.bD();
                    }
                } catch (ClassCastException exception) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", exception);
                }
                try (TraceSection trace = FragmentEvents.beginSection("CreatePeer")) {
                    FragmentEntryPoint component = (FragmentEntryPoint) outer;
                    Fragment fragment = component.fragment;
                    NavEntryState scope = component.activityModule.getNavEntryState();
                    Context appContext = component.applicationComponent.module.context;
                    // The application context, activity-scoped NavEntryState and helper objects
                    // are taken from the component once and held by the peer; HintListHelper comes
                    // from a static getter, not from the component.
                    this.peer = new WorkProfileSetupFragmentPeer(appContext, fragment, scope, component.lottieHelper(), component.contractsGate(), component.experiments(), HintListHelper.get(), component.activityScope.animatedIconHelper());
                }
                // Registers on the superclass lifecycle so componentHolder and callbackRegistry
                // follow it.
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
            // The inflater is cloned twice, with InflaterContextWrapper and then
            // FragmentContextWrapper around the first clone, so inflated views see both wrappers.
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

    /**
     * Every use of the peer in this class goes through here; it enforces that the peer was
     * attached and not yet destroyed.
     */
    public final WorkProfileSetupFragmentPeer getPeer() {
        WorkProfileSetupFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final void onDestroy() {
        // The final span closes after destroyed is set. If super.onDestroy throws, destroyed
        // remains false.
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
