/*
 * Hosts the restore init screen as a fragment whose screen logic sits in an InitFragmentPeer.
 * onAttach(Context) builds that peer once from the fragment's injected entry point: the state
 * message, stream mixin, activity launcher, experiments and restore-type resolver binding. It then
 * registers a ComponentObserver, linking componentHolder and lifecycleHelper, on the superclass
 * lifecycle. onCreate logs a description of the peer's arguments, loads the view model state
 * through peerRepository and delivers the result to an InitCompleteHandler. onCreateView applies
 * the peer's spec loader to the inflated layout, and both methods reach the peer through
 * initializeContext, which fails before the first attach or after onDestroy.
 */
package com.google.android.apps.restore.qs.init;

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
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.Locale;

import unnamed.CallbackRegistry;
import unnamed.AppComponent;
import unnamed.BackupManifestParser;
import androidx.fragment.app.Fragment;
import unnamed.NavRootStateMessage;
import unnamed.ComponentData;
import unnamed.ComponentHolder;
import unnamed.StreamMixin;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentEntryPoint;
import unnamed.FragmentUtils;
import unnamed.HasComponentManager;
import unnamed.InitFragmentBase;
import unnamed.InitFragmentPeer;
import unnamed.InitCompleteHandler;
import unnamed.LogBuilder;
import unnamed.ThreadChecks;
import unnamed.ActivityLauncher;
import unnamed.ActivityComponent2;
import unnamed.Preconditions;
import unnamed.MigrationDataUtil;
import unnamed.OsMigrationConfig;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TraceUtils;
import unnamed.BaseFragment;
import unnamed.DataLoader;
import unnamed.RestoreState;

public final class InitFragment extends InitFragmentBase implements ComponentStateHolder, ComponentContextHost, HasComponentManager {
    /**
     * Null until the first onAttach(Context), and never cleared. Access after onDestroy is refused
     * by initializeContext.
     */
    private InitFragmentPeer peer;

    /**
     * getLifecycle returns this registry. It is also passed to the ComponentObserver that onAttach
     * registers on the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleHelper = new LifecycleRegistry(this);

    /**
     * getComponentState reads componentState, setComponentState writes pendingState, and
     * restoreComponentState delegates to restore.
     */
    private final PairState componentHolder = new PairState(this);

    private Context context;

    /**
     * Set only after super.onDestroy returns normally. Checked by initializeContext and
     * onAttach(Context).
     */
    private boolean destroyed;

    @Deprecated
    public InitFragment() {
        // Construction is checked to happen on the main thread.
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        componentHolder.ensureInitialized();
        View currentView;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Throws IllegalStateException if the peer has not been built or the fragment is
            // destroyed.
            InitFragmentPeer peer = this.initializeContext();

            // attachToRoot is false; the framework adds the returned view. The root must be a
            // GlifLayout for the cast below.
            currentView = inflater.inflate(2131558576, container, false);

            GlifLayout glifLayout = (GlifLayout) currentView;
            // Unlike the finish-setup screen, the spec loader is applied with no flag check.
            glifLayout.g(peer.flowController.newSpecLoader(203326));
        } catch (Throwable e) {
            try {
                // On failure the trace is still ended, and any error from that is suppressed into
                // the original.
                TraceUtils.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceUtils.endTrace();
        return currentView;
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

    @Override
    public final ComponentData getComponentState() {
        // Reads componentState, not pendingState.
        return (ComponentData) this.componentHolder.componentState;
    }

    @Override
    public final Locale getLocale() {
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
        // One-time arguments: the same Bundle instance may be set again, since the check compares
        // by reference, but a different Bundle fails once arguments exist.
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
            InitFragmentPeer peer = this.initializeContext();

            ((LogBuilder) InitFragmentPeer.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "onCreate", 67,
                    "InitFragmentPeer.kt")).
                log("onCreate args=%s",
                    MigrationDataUtil.describeQuickStart(peer.args));

            // The view model state is loaded through peerRepository, and the result is delivered
            // to an InitCompleteHandler bound to the peer.
            FragmentUtils.addCallback(peer.peerRepository.load(peer.getViewModel().state),
                new InitCompleteHandler(peer));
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
            // Rejects reattachment after onDestroy before calling the superclass.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context2);
            // Only the first attach builds the peer and adds a ComponentObserver; later attaches
            // skip both.
            if (this.peer == null) {
                FragmentEntryPoint component;
                try {
                    TraceSection oncreatecontext = Tracing.beginSection("CreateComponent");
                    try {
                        // The CreateComponent section is closed on both paths. Only a
                        // ClassCastException from this cast becomes the IllegalStateException
                        // below.
                        component = (FragmentEntryPoint) bD();
                    } catch (Throwable th) {
                        try {
                            oncreatecontext.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    oncreatecontext.close();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                TraceSection section = Tracing.beginSection("CreatePeer");
                try {
                    AppComponent applicationComponent = component.applicationComponent;
                    Object logger = InitFragmentPeer.logger;
                    // The argument comes from the entry point's stateMessage, not from parsing the
                    // Bundle. So this class has no TIKTOK_FRAGMENT_ARGUMENT check.
                    NavRootStateMessage args = component.stateMessage();
                    StreamMixin streamMixin = component.streamMixin();
                    // The launcher is fetched from its provider now, once per peer.
                    ActivityLauncher navigator = (ActivityLauncher) applicationComponent.activityLauncherProvider.get();
                    OsMigrationConfig specSource = component.experiments();
                    Fragment fragment = component.fragment;
                    // The restore type resolver is handed on as its binding; the peer resolves it when it navigates.
                    this.peer = new InitFragmentPeer(
                        args,
                        fragment,
                        streamMixin,
                        applicationComponent.restoreTypeResolverProvider,
                        navigator,
                        specSource);
                } catch (Throwable th3) {
                    try {
                        section.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                // Reached only after the peer is assigned. If construction throws, peer stays null
                // and a later attach retries.
                section.close();
                // super.getLifecycle is needed because getLifecycle here returns lifecycleHelper
                // itself.
                super.getLifecycle().addObserver(new ComponentObserver(this.componentHolder, this.lifecycleHelper));
            }
        } catch (Throwable th5) {
            try {
                TraceUtils.endTrace();
            } catch (Throwable th6) {
                th5.addSuppressed(th6);
            }
            throw th5;
        }
        TraceUtils.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.componentHolder.ensureInitialized();
        LayoutInflater inflater;
        try {
            LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
            // The ComponentManager wrapper is applied first, then a FragmentContextWrapper around
            // that clone, making the FragmentContextWrapper outermost for inflated views.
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

    public final InitFragmentPeer initializeContext() {
        // Returns the existing peer; it never creates one.
        InitFragmentPeer ret = this.peer;
        if (ret == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return ret;
        }
    }

    @Override
    public final void onDestroy() {
        // The span token is closed whether or not super.onDestroy throws.
        TraceToken token = componentHolder.openFinalSpan();
        try {
            super.onDestroy();
            // Left false if super.onDestroy throws.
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
        // Null while the superclass has no context, without caching anything.
        if (super.getContext() == null) {
            return null;
        }
        // Created once and then reused, wrapping the context from the first non-null call.
        if (this.context == null) {
            this.context = new FragmentContextWrapper(this, super.getContext());
        }
        return this.context;
    }
}
