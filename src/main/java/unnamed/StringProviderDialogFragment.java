/*
 * Shows a dialog backed by an AutoRemovingStableEnvironmentManager peer, which onAttach creates
 * through a PeerProvider entry point. onCreateDialog builds an AlertDialog from that peer and
 * hands it to the peer's DialogLauncher with a kind 0 DialogViewBinder. Most lifecycle callbacks
 * bracket the super call between componentManager.enter() and Tracer.end(), or open a
 * CloseableHandle, and close the trace on the failure path too. The peer is only usable between
 * onAttach and onDestroy. Listener registration happens either in onViewCreated for embedded use
 * or in m() for dialog use, and peerCreated, reset by onCreateView, guards the dialog path.
 */
package unnamed;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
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

import java.util.Locale;

public final class StringProviderDialogFragment extends BackupOptInHiltFragment implements FragmentComponentHost,
        ComponentContextHost,
        ComponentStateHolder
{
    /**
     * The peer is set on the first onAttach and never cleared. getPeer hides it before that call
     * and after onDestroy.
     */
    private AutoRemovingStableEnvironmentManager peer;
    /**
     * getContext builds this wrapper lazily and then reuses it. It stays null until a base context
     * exists.
     */
    private Context appContext;
    /**
     * Only m() sets this to true, so listeners are registered once per created view. onCreateView
     * sets it back to false.
     */
    private boolean peerCreated;
    /**
     * This is set once super.onDestroy returns normally. From then on, getPeer throws and any
     * further onAttach throws.
     */
    private boolean destroyed;
    /**
     * getLifecycle returns this registry instead of the superclass lifecycle. onAttach passes it
     * to the ComponentObserver it adds to the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * This object is shared by every callback for tracing and component state. Each enter() here
     * is matched by one Tracer.end() on both the normal and the failure path.
     */
    private final PairState componentManager = new PairState(this);

    /**
     * The instance must be constructed on the main thread, which ThreadChecks verifies first.
     */
    @Deprecated
    public StringProviderDialogFragment() {
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        componentManager.enter();

        View view;
        try {
            view = super.onCreateView(inflater, group, bundle);
            // The reset only happens if super succeeds. It makes the next m() on a dialog register
            // listeners again for the new view.
            this.peerCreated = false;
        } catch (Throwable e) {
            // Ending the trace before rethrowing keeps enter and end balanced. If end itself
            // fails, that failure is attached to the original exception as suppressed.
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
        return view;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void startActivity(Intent intent) {
        // The intent is prepared against this fragment's wrapped context before the superclass
        // launches it.
        ProductSurfaces.prepareIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, int resultCode) {
        // Both codes go straight to componentManager, and super is not called, before the trace
        // ends.
        componentManager.onPermissionsResult(requestCode, resultCode);
        Tracer.end();
    }

    @Override
    public final ComponentData getComponentState() {
        // The cast only succeeds when componentState holds a ComponentData or null.
        return (ComponentData) componentManager.componentState;
    }

    @Override
    protected final ComponentManager createFragmentComponent() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Locale getLocale() {
        return ProductSurfaces.resolveLocale(this);
    }

    @Override
    public final void restoreComponentState(ComponentData state, boolean fromRestore) {
        // restoreComponentState hands the state to componentManager.restore. setComponentState
        // below only stores it as pendingState, with no restore call.
        componentManager.restore(state, fromRestore);
    }

    @Override
    public final void setComponentState(ComponentData state) {
        componentManager.pendingState = state;
    }

    @Override
    public final AutoRemovingStableEnvironmentManager getPeer() {
        // This throws if the peer was never created, and also after onDestroy even though the
        // field still holds the peer.
        AutoRemovingStableEnvironmentManager peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        componentManager.enter();
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // traceStart opens a named span whose handle is closed on both the normal and the failure
        // path.
        CloseableHandle handle = componentManager.traceStart("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        componentManager.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onResume() {
        // The same lifecycle span pattern wraps onResume, onPause and onStop, with no enter()
        // call.
        CloseableHandle handle = componentManager.traceLifecycle();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final void onStart() {
        componentManager.enter();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onPause() {
        CloseableHandle handle = componentManager.traceLifecycle();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        componentManager.enter();

        try {
            // This path is only for a fragment that is not shown as a dialog. The first getPeer
            // fails early when the peer is missing, then the peer's event listeners are
            // registered. peerCreated is left unchanged here.
            if (!showsDialog && !peerCreated) {
                FlowFactories.recordLifecycle(this);
                this.getPeer();
                RestoreSetupUtils.registerEventListeners(this, getPeer());
            }
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        Tracer.end();
    }


    @Override
    public final void at(Intent intent) {
        // The intent is prepared here and then goes through this class's startActivity, which
        // prepares it once more before launching.
        ProductSurfaces.prepareIntent(intent, getContext());
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The method only records a trace span. It always returns false, so the item is not
        // handled here.
        componentManager.traceStart("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass dialog is built and discarded. The dialog returned is the one built from
        // the peer, so onAttach must already have created it.
        super.onCreateDialog(bundle);
        AutoRemovingStableEnvironmentManager peer = this.getPeer();

        Object context = peer.context;
        Object storage = peer.storage;
        // isUnicorn comes from the storage fragment's arguments, which must be non-null, and
        // defaults to false when the key is absent. The value resolve returns is not used, because
        // the message is a fixed value.
        boolean unicornMode = ((Fragment) storage).getArguments().getBoolean("isUnicorn", false);
        ((BackupStateReporter) context).resolve(unicornMode);

        // The builder comes from the peer's environment store. It gets fixed title, message and
        // positive-button values plus a cancel button.
        PeerDialogBuilder builder = ((ActivityLauncher) peer.getEnvironmentStore()).newBuilder();
        builder.setTitle(2132017844);
        builder.setMessage(2132017843);
        builder.setPositiveButton(2132017902);
        builder.addCancelButton();
        AlertDialog dialog = builder.create();

        Object environmentSetter = peer.getEnvironmentSetter();
        // Kind 0 selects the binder branch that casts its owner to
        // AutoRemovingStableEnvironmentManager, which is why the peer itself is passed.
        DialogViewBinder binder = new DialogViewBinder(peer, 0);
        ((DialogLauncher) environmentSetter).bind((DialogFragment) storage, dialog, binder);
        return dialog;
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        componentManager.enter();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater;
        componentManager.enter();
        try {
            LayoutInflater inflater2 = super.onGetLayoutInflater(bundle);
            // The clone makes every view inflated by this fragment get a ComponentContextWrapper
            // over it.
            inflater = inflater2.cloneInContext(new ComponentContextWrapper(this, inflater2));
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
        return inflater;
    }

    @Override
    public final void dismiss() {
        // The dismissal runs inside a Tracer span whose handle is closed whether or not
        // dismissInternal throws.
        CloseableHandle handle = Tracer.begin();
        try {
            super.dismissInternal(false, false, false);
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final void onAttach(Context context) {
        PairState componentManager = this.componentManager;
        componentManager.enter();

        try {
            // A destroyed instance cannot be attached again. The check runs before super.onAttach,
            // so nothing is re-initialized.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // The peer is created only on the first attach, inside a CreatePeer span. The observer
            // is added in the same block, so it is registered once per instance.
            if (this.peer == null) {
                PeerProvider provider = ContextUtils.getEntryPoint(this, PeerProvider.class);
                TraceSpan span = FlowFactories.beginSpan(27, StringProviderDialogFragment.class, "CreatePeer");

                try {
                    this.peer = provider.createPeer();
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }

                span.close();
                // This observer links the superclass lifecycle to componentManager and the
                // registry that getLifecycle exposes.
                super.getLifecycle().addObserver(new ComponentObserver(componentManager, this.lifecycleRegistry));
            }

            // When the parent holds component state and this fragment has none yet, the parent's
            // state is restored with fromRestore true. State already set is kept.
            Fragment parent = parentFragment;
            if (parent instanceof ComponentStateHolder) {
                componentManager = this.componentManager;
                if (componentManager.componentState == null) {
                    componentManager.restore(((ComponentStateHolder) (parent)).getComponentState(), true);
                }
            }

        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        Tracer.end();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.componentManager.enter();
        try {
            super.onCreate(bundle);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onStop() {
        CloseableHandle handle = componentManager.traceLifecycle();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final void onDestroy() {
        CloseableHandle handle = componentManager.traceDestroy();
        try {
            super.onDestroy();
            // The flag is only set if super.onDestroy returns normally. After that, getPeer throws
            // even though peer is still held.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final void m() {
        PairState componentManager = this.componentManager;
        componentManager.enter();
        try {
            // recordStart runs for both embedded and dialog use. The peer steps run only while
            // shown as a dialog.
            super.m();
            FlowFactories.recordStart(this);
            if (showsDialog) {
                // The first m() after each onCreateView registers the peer's event listeners and
                // marks peerCreated. Later calls only record the end.
                if (!this.peerCreated) {
                    FlowFactories.recordPeerCreated(this);
                    FlowFactories.recordLifecycle(this);
                    this.getPeer();
                    RestoreSetupUtils.registerEventListeners(this, this.getPeer());
                    this.peerCreated = true;
                }
                FlowFactories.recordEnd(this);
            }
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onDestroyView() {
        this.componentManager.enter();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.componentManager.enter();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            try {
                Tracer.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.end();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The method only opens and immediately closes a span. super.onCancel is not called.
        this.componentManager.traceDialog("DialogFragment:onCancel").close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dismiss span is closed after super.onDismiss, or before the rethrow when super
        // fails.
        CloseableHandle handle = this.componentManager.traceDialog("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final Context getContext() {
        Context appContext;
        // The method returns null while the superclass has no context. Otherwise it builds one
        // ComponentContextWrapper on the first call and returns that same object afterwards,
        // because nothing clears the cache.
        if (super.getContext() == null) {
            appContext = null;
        } else {
            Context context2 = this.appContext;
            if (context2 == null) {
                context2 = new ComponentContextWrapper(this, super.getContext());
                this.appContext = context2;
            }
            appContext = context2;
        }
        return appContext;
    }
}
