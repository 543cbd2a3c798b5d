/*
 * Dialog fragment that owns a MetricsEventWriter peer and wraps most lifecycle callbacks in
 * tracing through its PairState tracer. On the first attach, h() creates the peer from
 * PeerComponent and observes the superclass lifecycle with a ComponentObserver built from the
 * tracer and the registry that getLifecycle() returns. It may also copy the parent fragment's
 * OptInState. After k() marks the fragment destroyed, peer() throws and attaching again is
 * refused. Each callback enters the tracer or opens a handle, calls the superclass, and ends the
 * trace on both the normal and the failing path.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Locale;

public final class OptInResultFragmentImpl extends ComponentFragmentBase implements PeerHost, ComponentContextHost, PeerStateProvider {
    @Deprecated
    public OptInResultFragmentImpl() {
        ThreadChecks.ensureMainThread();
    }

    /**
     * Returned by getLifecycle() in place of the superclass lifecycle, and handed to the
     * ComponentObserver registered in h().
     */
    private final LifecycleRegistry stateRegistry = new LifecycleRegistry(this);
    /**
     * Set only after super.k() returns; once true, peer() throws and h() refuses to attach again.
     */
    private boolean destroyed;
    /**
     * Created once, in the first h(); peer() throws while it is null.
     */
    private MetricsEventWriter peer;
    /**
     * Enters and ends traces for the callbacks and also holds the OptInState that getPeerState
     * reads.
     */
    private final PairState tracer = new PairState(this);
    /**
     * Cached wrapper returned by z(), built from the first non-null superclass context and kept
     * afterwards.
     */
    private Context localContext;

    @Override
    public final Lifecycle getLifecycle() {
        return this.stateRegistry;
    }

    @Override
    public final CreationExtras S() {
        EditableCreationExtras extrasBuilder = new EditableCreationExtras(super.S());
        // The creation extras always carry an empty Bundle under DefaultArgsViewModel.c, whatever the superclass
        // supplied.
        extrasBuilder.b(DefaultArgsViewModel.c, new Bundle());
        return extrasBuilder;
    }

    @Override
    public final void aF(Intent intent) {
        // Passes the intent and this fragment's wrapped context to AccountFragmentHelpers.i before
        // the superclass handles the intent.
        AccountFragmentHelpers.i(intent, z());
        super.aF(intent);
    }

    @Override
    public final void aH(int statId, int delayed) {
        // Enters the tracer with both arguments and ends the trace at once, without calling the
        // superclass.
        this.tracer.enterWith(statId, delayed);
        Tracer.end();
    }

    @Override
    public final OptInState getPeerState() {
        // Casts currentState, the same field that setPeerState writes directly, to OptInState.
        return (OptInState) this.tracer.currentState;
    }

    @Override
    protected final HiltFragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Locale getLocale() {
        return AccountFragmentHelpers.j(this);
    }

    @Override
    public final void applyPeerState(OptInState state, boolean withLog) {
        PairState tracerState = this.tracer;
        // Unlike setPeerState, goes through PairState.setState with the log flag rather than
        // assigning the field.
        tracerState.setState(state, withLog);
    }

    @Override
    public final void setPeerState(OptInState state) {
        final PairState tracerState = this.tracer;
        tracerState.currentState = state;
    }

    @Override
    public final MetricsEventWriter peer() {
        // Checks null before destroyed, so a peer that was never created reports "before
        // initialized" even after destroy.
        MetricsEventWriter currentPeer = this.peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return currentPeer;
        }
    }

    @Override
    public final void aa(Bundle savedInstanceState) {
        // Pattern shared by the traced callbacks: enter, call the superclass, and end the trace
        // once on each path. An error from ending the trace is added to the original as
        // suppressed, so the original error still propagates.
        this.tracer.enter();

        try {
            super.aa(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void ab(int requestCode, int resultCode, Intent data) {
        // Uses a named handle instead of enter and end; it is closed on both paths like the
        // others.
        CloseableHandle handle = this.tracer.beginNamedTrace("Fragment:onActivityResult");

        try {
            super.ab(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final void ac(Activity activity) {
        this.tracer.enter();

        try {
            super.ac(activity);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void ad() {
        CloseableHandle handle = this.tracer.beginTrace();

        try {
            super.ad();
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final void af() {
        this.tracer.enter();

        try {
            super.af();
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void ah() {
        CloseableHandle handle = this.tracer.beginTrace();

        try {
            super.ah();
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final void ai(View view, Bundle savedInstanceState) {
        this.tracer.enter();

        try {
            MetricsEventWriter peerInstance = this.peer();
            // The arguments come from the peer's writer fragment rather than from this instance,
            // and peer() throws if the peer is missing or destroyed.
            Bundle arguments = ((Fragment) peerInstance.writer).arguments;
            // The progress bar is hidden (8 is View.GONE) unless the flag is true.
            // A missing bundle or view leaves the layout as inflated.
            if (arguments != null && !arguments.getBoolean("ARGUMENT_SHOW_PROGRESS_BAR")) {
                View progressView = view.findViewById(2131427928);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void at(Intent intent) {
        AccountFragmentHelpers.i(intent, this.z());
        // Goes through this class's aF rather than the superclass, so the intent also passes that
        // override's helper call.
        this.aF(intent);
    }

    @Override
    public final boolean az(MenuItem item) {
        // Only opens and closes a named trace and returns false; the superclass is not called.
        CloseableHandle handle = this.tracer.beginNamedTrace("Fragment:onOptionsItemSelected");
        handle.close();
        return false;
    }

    @Override
    public final void cd(Bundle outState) {
        this.tracer.enter();

        try {
            super.cd(outState);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final int ch() {
        // peer() is called only for its checks, so this throws when the peer is missing or
        // destroyed; otherwise it returns a fixed value.
        peer();
        return 2132083255;
    }

    @Override
    public final LayoutInflater e(Bundle savedInstanceState) {
        this.tracer.enter();

        LayoutInflater layoutInflater;
        try {
            LayoutInflater inflater = super.e(savedInstanceState);
            // Unlike the base class, the wrapper takes this fragment first and the inflater
            // second, and the clone is made inside the trace.
            layoutInflater = inflater.cloneInContext(new FragmentContextWrapper(this, inflater));
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();
        return layoutInflater;
    }

    @Override
    public final void f() {
        // Traced with the static Tracer rather than the fragment's tracer, and it calls super.g
        // with three false flags in place of super.f.
        CloseableHandle handle = Tracer.begin();

        try {
            super.g(false, false, false);
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final void h(Context context) {
        this.tracer.enter();

        try {
            // Refuses a destroyed instance before super.h, so none of the base-class attach work
            // runs.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.h(context);
                // The peer is created only on the first attach, timed by a CreatePeer span that is
                // closed on both paths.
                if (this.peer == null) {
                    PeerComponent component = ContextUtils.getEntryPoint(this, PeerComponent.class);
                    TraceSpan traceSpan = FlowFactories.beginSpan(41, OptInResultFragmentImpl.class, "CreatePeer");

                    try {
                        this.peer = component.createPeer();
                    } catch (Throwable e) {
                        try {
                            traceSpan.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    traceSpan.close();

                    PairState tracer = this.tracer;
                    LifecycleRegistry stateRegistry = this.stateRegistry;
                    super.getLifecycle().addObserver(new ComponentObserver(tracer, stateRegistry));
                }

                Fragment parentFragment = this.parentFragment;
                // Copies the parent's state only when the parent provides one and this tracer
                // holds none, so a state that is already set is kept.
                if (parentFragment instanceof PeerStateProvider) {
                    PairState tracer = this.tracer;
                    if (tracer.currentState == null) {
                        tracer.setState(((PeerStateProvider) parentFragment).getPeerState(), true);
                    }
                }
            }
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void i(Bundle savedInstanceState) {
        this.tracer.enter();

        try {
            super.i(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void j() {
        CloseableHandle handle = this.tracer.beginTrace();

        try {
            super.j();
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final void k() {
        CloseableHandle handle = this.tracer.beginLifecycleTrace();

        try {
            super.k();
            // Set only after super.k() returns; if that call throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final void m() {
        this.tracer.enter();

        try {
            super.m();
            FlowFactories.recordStart(this);
            // The start is always recorded; the lifecycle only when the fragment shows as a dialog.
            if (this.showsDialog) {
                FlowFactories.recordLifecycle(this);
            }
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void n() {
        this.tracer.enter();

        try {
            super.n();
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void o(Bundle savedInstanceState) {
        this.tracer.enter();

        try {
            super.o(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only traces; the superclass onCancel is not called.
        CloseableHandle handle = this.tracer.beginDialogTrace("DialogFragment:onCancel");
        handle.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CloseableHandle handle = this.tracer.beginDialogTrace("DialogFragment:onDismiss");

        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        handle.close();

    }

    @Override
    public final Context z() {
        Context context;
        // Checks super.z() on every call and returns null whenever it is null; otherwise it
        // returns the wrapper cached from the first non-null context, even if the superclass later
        // returns a different context.
        if (super.z() == null) {
            context = null;
        } else {
            if (this.localContext == null) {
                this.localContext = new FragmentContextWrapper(this, super.z());
            }

            context = this.localContext;
        }

        return context;
    }

    @Override
    public final View L(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.enter();

        View view;
        try {
            // The superclass result is discarded; the view returned is the one inflated below.
            super.L(inflater, container, savedInstanceState);
            MetricsEventWriter peerInstance = this.peer();
            // Throws NullPointerException if inflater is null, before any dialog work.
            inflater.getClass();
            DialogFragment dialogFragment = (DialogFragment) peerInstance.writer;
            // The window animation is set only when the writer fragment has a dialog with a window
            // and attributes; any null skips it.
            Dialog dialog = dialogFragment.d;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.windowAnimations = 2132083254;
                    }
                }
            }
            dialogFragment.t();
            // attachToRoot is false: the view is returned and not added to container.
            view = inflater.inflate(2131624139, container, false);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.end();

        return view;
    }
}
