/*
 * Hosts the finish-setup screen as a fragment whose screen logic sits in a separately built
 * FinishSetupFragmentPeer. onAttach(Context) builds that peer once, from the fragment's injected
 * entry point and the proto argument stored in its Bundle. It then registers a ComponentObserver,
 * linking componentHolder and lifecycleHelper, on the superclass lifecycle. onCreate and
 * onCreateView get the peer through initializeContext, so they must run after that first attach
 * and before onDestroy. The onAttach, onCreate, onCreateView and onGetLayoutInflater overrides end
 * a trace on both normal and exceptional exit, adding any failure from ending it to the original
 * throwable as suppressed.
 */
package com.google.android.apps.restore.qs.finishsetup;

import unnamed.HiltFragmentComponentManager;
import unnamed.FragmentArgsHelperImpl;
import unnamed.ComponentStateHolder;
import unnamed.ComponentContextHost;
import unnamed.PairState;
import unnamed.ComponentObserver;
import unnamed.ProductSurfaces;
import unnamed.Checks;
import unnamed.Tracing;
import unnamed.ComponentManager;
import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.Locale;

import unnamed.CallbackRegistry;
import unnamed.AppComponent;
import unnamed.NavRootStateMessage;
import androidx.fragment.app.Fragment;
import unnamed.StreamMixin;
import unnamed.ComponentData;
import unnamed.ComponentHolder;
import unnamed.FeatureGate;
import unnamed.FinishSetupFragmentBase;
import unnamed.FinishSetupFragmentPeer;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentEntryPoint;
import unnamed.FragmentUtils;
import unnamed.HasComponentManager;
import unnamed.LogBuilder;
import unnamed.ThreadChecks;
import unnamed.OsMigrationConfig;
import unnamed.ActivityComponent2;
import unnamed.Preconditions;
import unnamed.MessageConverter;
import unnamed.ProtoRegistry;
import unnamed.MessageConverter;
import unnamed.ConnectionStep;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TraceUtils;
import unnamed.BaseFragment;
import unnamed.DataLoader;

public final class FinishSetupFragment extends FinishSetupFragmentBase implements ComponentStateHolder, ComponentContextHost, HasComponentManager {
    /**
     * Stays null until the first onAttach(Context) builds it, and is never cleared. After
     * onDestroy, initializeContext still refuses it because of the destroyed flag.
     */
    private FinishSetupFragmentPeer peer;

    /**
     * getLifecycle returns this registry instead of the superclass lifecycle. It is also handed to
     * the ComponentObserver that onAttach registers.
     */
    private final LifecycleRegistry lifecycleHelper = new LifecycleRegistry(this);

    /**
     * Holds component state: getComponentState reads its componentState, setComponentState writes
     * its pendingState, and restoreComponentState passes straight through to restore.
     */
    private final PairState componentHolder = new PairState(this);

    /**
     * Wrapper cached by getContext on its first call that finds a non-null superclass context.
     */
    private Context context;

    /**
     * Set at the end of onDestroy. initializeContext and onAttach(Context) both throw once it is
     * true.
     */
    private boolean destroyed;

    @Deprecated
    public FinishSetupFragment() {
        // Construction is checked to happen on the main thread.
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the superclass call, so componentHolder is ready for anything the superclass
        // does.
        componentHolder.ensureInitialized();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Throws IllegalStateException if onAttach(Context) has not yet built the peer, or if
            // onDestroy has already run.
            FinishSetupFragmentPeer peer = this.initializeContext();
            ((LogBuilder) FinishSetupFragmentPeer.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreateView", 88,
                    "FinishSetupFragmentPeer.kt")).log("onCreateView");
            // attachToRoot is false, so the view is returned to the framework instead of being
            // added to container here. The casts below need the layout root to be a GlifLayout, or
            // they throw ClassCastException.
            view = inflater.inflate(2131558575, container, false);
            // The spec loader from eventSource is applied only when featureFlags is enabled. The
            // header text below is set either way.
            if (peer.featureFlags.isEnabled()) {
                ((GlifLayout) view).g(peer.eventSource.newSpecLoader(203327));
            }
            ((GlifLayout) view).y(peer.context.getText(2131952267));
        } catch (Throwable e) {
            try {
                // Failure path: the trace is still ended, and a failure from ending it is kept as
                // suppressed so the original throwable is the one rethrown.
                TraceUtils.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceUtils.endTrace();
        return view;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleHelper;
    }

    @Override
    public final void onAttach(Activity activity) {
        componentHolder.ensureInitialized();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceUtils.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceUtils.endTrace();
    }

    public final FinishSetupFragmentPeer initializeContext() {
        // Only hands out the peer built in onAttach(Context); it never creates one.
        FinishSetupFragmentPeer ret = this.peer;
        if (ret == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return ret;
        }
    }

    @Override
    public final ComponentData getComponentState() {
        // Reads componentState, not the pendingState field that setComponentState writes.
        return (ComponentData) this.componentHolder.componentState;
    }

    @Override
    public final Locale getLocale() {
        // Worked out on each call from this fragment rather than stored.
        return ProductSurfaces.resolveLocale(this);
    }

    @Override
    public final void restoreComponentState(ComponentData componentData, boolean isComponentDataHolder) {
        this.componentHolder.restore(componentData, isComponentDataHolder);
    }

    @Override
    public final void setComponentState(ComponentData componentData) {
        this.componentHolder.pendingState = componentData;
    }

    @Override
    public final void setArguments(Bundle args) {
        // Arguments can be set once. Passing the same Bundle instance again passes, because the
        // check compares by reference; any other Bundle fails once arguments are set.
        Checks.checkArgument(this.arguments == null || this.arguments == args, "Cannot overwrite fragment arguments. See - http://go/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    protected final HiltFragmentComponentManager createComponentManager() {
        return new FragmentArgsHelperImpl(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        componentHolder.ensureInitialized();
        try {
            super.onCreate(savedInstanceState);
            FinishSetupFragmentPeer peer = this.initializeContext();
            ((LogBuilder) FinishSetupFragmentPeer.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate", 54,
                    "FinishSetupFragmentPeer.kt")).log("onCreate");
            // The view model's session flow is loaded through the navigator, and the result goes
            // to a ConnectionStep bound to the peer.
            FragmentUtils.addCallback(peer.navigator.load(peer.getViewModel().getSessionFlow()), new ConnectionStep(peer, 14));
        } catch (Throwable e) {
            try {
                TraceUtils.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceUtils.endTrace();
    }

    @Override
    public final void onAttach(Context context2) {
        this.componentHolder.ensureInitialized();
        try {
            // Rejects reattachment after onDestroy before the superclass is touched.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context2);
            // Only the first attach builds the peer and adds the observer, so a later attach
            // neither rebuilds nor registers a second ComponentObserver.
            if (this.peer == null) {
                Object component;
                try {
                    TraceSection section = Tracing.beginSection("CreateComponent");
                    try {
                        // The CreateComponent section is closed whether the call succeeds or
                        // throws.
                        component = (FragmentEntryPoint) bD();
                    } catch (Throwable th) {
                        try {
                            section.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    section.close();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                TraceSection section = Tracing.beginSection("CreatePeer");
                try {
                    AppComponent applicationComponent = ((FragmentEntryPoint) component).applicationComponent;
                    Object logger = FinishSetupFragmentPeer.logger;
                    Bundle arguments = ((FragmentEntryPoint) component).getArguments();
                    ProtoRegistry registry = (ProtoRegistry) applicationComponent.protoRegistryProvider.get();
                    // The Bundle must carry the key TIKTOK_FRAGMENT_ARGUMENT, or checkState fails
                    // before any parsing. The proto is then read with the registry, using
                    // NavRootStateMessage.defaultInstance as its type.
                    Checks.checkState(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                            "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                    NavRootStateMessage argument = MessageConverter.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", NavRootStateMessage.defaultInstance, registry);
                    Fragment fragment = ((FragmentEntryPoint) component).fragment;
                    StreamMixin navigator = ((FragmentEntryPoint) component).streamMixin();
                    FeatureGate featureFlags = ((FragmentEntryPoint) component).moduleComponent.permissionGate();
                    OsMigrationConfig eventSource = ((FragmentEntryPoint) component).experiments();
                    Context appContext = applicationComponent.module.context;
                    // The peer is assigned only after every dependency is fetched. If one throws,
                    // peer stays null and the next attach tries again.
                    this.peer = new FinishSetupFragmentPeer(argument, appContext, fragment, navigator, featureFlags, eventSource);
                } catch (Throwable th) {
                    try {
                        section.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                section.close();
                // Uses super.getLifecycle because getLifecycle is overridden to return
                // lifecycleHelper, which would otherwise observe itself.
                super.getLifecycle().addObserver(new ComponentObserver(this.componentHolder, this.lifecycleHelper));
            }
        } catch (Throwable th4) {
            try {
                TraceUtils.endTrace();
            } catch (Throwable th5) {
                th4.addSuppressed(th5);
            }
            throw th4;
        }
        TraceUtils.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.componentHolder.ensureInitialized();
        LayoutInflater inflater;
        try {
            LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
            // Two wraps: first the ComponentManager context wrapper, then a FragmentContextWrapper
            // around that clone, so inflated views see the FragmentContextWrapper outermost.
            LayoutInflater factoryInflater = localInflater.cloneInContext(ComponentManager.createContextWrapper(localInflater, this));
            inflater = factoryInflater.cloneInContext(new FragmentContextWrapper(this, factoryInflater));
        } catch (Throwable th) {
            try {
                TraceUtils.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceUtils.endTrace();
        return inflater;
    }

    @Override
    public final void onDestroy() {
        // The token from openFinalSpan is closed on both paths, with close failures suppressed
        // into the original throwable.
        TraceToken token = componentHolder.openFinalSpan();
        try {
            super.onDestroy();
            // Set only if super.onDestroy returns normally; if it throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        token.close();
    }

    @Override
    public final Context getContext() {
        // While the superclass has no context, null is returned and nothing is cached.
        if (super.getContext() == null) {
            return null;
        }
        // Later calls reuse this wrapper, built around the context seen on the first non-null
        // call.
        if (this.context == null) {
            this.context = new FragmentContextWrapper(this, super.getContext());
        }
        return this.context;
    }
}
