/*
 * Fragment that shows a dialog with a title, a message and a positive button, built by its peer,
 * and wraps almost every lifecycle callback in trace sections. The peer is created once, from a
 * PeerComponent2 entry point, in onAttach(Context). getPeer refuses access before that point and
 * after onDestroy has completed. The PairState tracer holds the component host data, which can be
 * restored explicitly or inherited from a parent fragment during attach. getContext and the layout
 * inflater hand out contexts wrapped in a FragmentContextWrapper.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.fragment.app.Fragment;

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

public final class SuggestedActionsFragment extends HiltFragmentBase22 implements FragmentComponentHost, ComponentContextHost, ComponentStateHolder {

    /**
     * Set once in onAttach(Context) and never cleared. getPeer checks it together with destroyed.
     */
    private OsMigrationConfig peer;
    /**
     * Created lazily by getContext the first time a base context exists, then returned on every
     * later call.
     */
    private Context wrappedContext;
    /**
     * Set only after super.onDestroy returns normally. After that, getPeer throws and
     * onAttach(Context) refuses to attach again.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle instead of the superclass lifecycle. onAttach hands it to a
     * ComponentObserver that is registered on the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleCallbacks = new LifecycleRegistry(this);
    /**
     * Holds the host data that getComponentState reads and setHost writes, and supplies the trace
     * handles that several callbacks close.
     */
    private final PairState tracer = new PairState(this);

    @Deprecated
    public SuggestedActionsFragment() {
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pattern used by most callbacks: checkEntry first, then the super call, then exactly one
        // Tracing.endSection on both the normal and the exceptional path. If endSection fails
        // while an exception is already in flight, its error is attached as suppressed, so the
        // original exception still propagates.
        tracer.checkEntry();
        View v;
        try {
            v = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
        return v;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleCallbacks;
    }

    @Override
    public final void startActivity(Intent intent) {
        // The intent is prepared with the wrapped context from getContext, which is null when the
        // fragment is not attached.
        ProductSurfaces.prepareIntent(intent, getContext());
        super.startActivity(intent);
    }

    public final void onSizeChanged(int w, int h) {
        tracer.notifySizeChanged(w, h);
        Tracing.endSection();
    }

    @Override
    public final ComponentData getComponentState() {
        // Returns whatever host data the tracer holds. It is null until setHost has run, either
        // from restoreComponentState or from the parent lookup in onAttach.
        return (ComponentData) tracer.hostContext;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Locale getLocale() {
        return ProductSurfaces.resolveLocale(this);
    }

    @Override
    public final void restoreComponentState(ComponentData componentContext, boolean legacy) {
        tracer.setHost(componentContext, legacy);
    }

    @Override
    public final void setComponentState(ComponentData host) {
        // Writes hostCallback, which is a different field from the hostContext that
        // getComponentState reads.
        tracer.hostCallback = host;
    }

    @Override
    public final OsMigrationConfig getPeer() {
        OsMigrationConfig peer = this.peer;
        // Null here means onAttach(Context) has not yet created the peer.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.checkEntry();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handle-based variant of the pattern: the named trace is closed on both paths, and a
        // failing close is recorded as suppressed on the original exception.
        CloseableHandle trace = this.tracer.beginNamedTrace("Fragment:onActivityResult");

        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }

        trace.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.checkEntry();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onDetach() {
        // Same handle pattern, with an unnamed trace from beginTrace.
        CloseableHandle trace = this.tracer.beginTrace();

        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }

            throw e;
        }

        trace.close();
    }

    @Override
    public final void onResume() {
        tracer.checkEntry();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }

            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onPause() {
        CloseableHandle trace = this.tracer.beginTrace();

        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }

            throw e;
        }

        trace.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.checkEntry();
        Tracing.endSection();
    }

    /**
     * startActivity prepares the intent again with the same context before launching it.
     */
    public final void onNewIntent(Intent intent) {
        ProductSurfaces.prepareIntent(intent, getContext());
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The trace is opened and closed at once and false is returned, so the menu item is not
        // reported as handled here.
        tracer.beginNamedTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is created and thrown away. The dialog that is returned comes from
        // the peer's builder.
        super.onCreateDialog(savedInstanceState);
        // Needs an attached fragment that has not been destroyed, since getPeer throws otherwise.
        // The peer's backing must be an ActivityLauncher.
        PeerDialogBuilder dialogBuilder = ((ActivityLauncher) getPeer().backing).newDialogBuilder();
        dialogBuilder.setTitle(2132018233);
        dialogBuilder.setMessage(2132018232);
        dialogBuilder.setPositiveButton(2132017882);
        return dialogBuilder.build();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        tracer.checkEntry();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.checkEntry();
        LayoutInflater inflater;
        try {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning the inflater with a wrapper makes inflated views see the fragment's wrapped
            // context. This method makes a new wrapper on each call, separate from the one
            // getContext caches.
            inflater = inflater.cloneInContext(new FragmentContextWrapper(this, inflater));
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
        return inflater;
    }

    @Override
    public final void dismiss() {
        CloseableHandle trace = Tracing.beginSection();
        try {
            // Goes straight to dismissInternal inside a trace section instead of calling
            // super.dismiss.
            super.dismissInternal(false, false, false);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onAttach(Context context) {
        tracer.checkEntry();

        try {
            // destroyed is set in onDestroy, so this check rejects any attach after a completed
            // destroy.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.onAttach(context);
                // Peer creation and observer registration run together only while peer is null. A
                // fragment that is detached and reattached keeps its peer and gets no second
                // observer.
                if (this.peer == null) {
                    PeerComponent2 component = ContextUtils.getEntryPoint(this, PeerComponent2.class);
                    // The span is closed on both paths. If createPeer fails, peer stays null and
                    // no observer is added, so the next attach tries again.
                    TraceSpan span = FlowFactories.beginSpan(120, SuggestedActionsFragment.class, "CreatePeer");

                    try {
                        this.peer = component.createPeer();
                    } catch (Throwable e) {
                        try {
                            span.close();
                        } catch (Throwable suppressed) {
                            Throwable t = suppressed;
                            e.addSuppressed(t);
                        }

                        throw e;
                    }

                    span.close();
                    super.getLifecycle().addObserver(new ComponentObserver(this.tracer, this.lifecycleCallbacks));
                }

                Fragment parent = this.parentFragment;
                // Host data is inherited from a parent only when none has been set yet, so a value
                // from restoreComponentState takes precedence. The inherited value is set with
                // legacy true.
                if (parent instanceof ComponentStateHolder && this.tracer.hostContext == null) {
                    ComponentStateHolder contextProvider = (ComponentStateHolder) parent;
                    PairState state = this.tracer;
                    ComponentData hostContext = contextProvider.getComponentState();
                    state.setHost(hostContext, true);
                }

            }
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }

            throw e;
        }

        Tracing.endSection();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.checkEntry();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }

            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onStop() {
        CloseableHandle trace = tracer.beginTrace();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onDestroy() {
        CloseableHandle trace = tracer.beginCleanupTrace();
        try {
            super.onDestroy();
            // Placed after super.onDestroy, so if that call throws, the fragment is not marked
            // destroyed.
            destroyed = true;
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onStart() {
        tracer.checkEntry();
        try {
            super.onStart();
            FlowFactories.recordStart(this);
            // Dialog lifecycle recording runs only when the fragment is shown as a dialog.
            // recordStart runs either way.
            if (showsDialog) {
                FlowFactories.recordLifecycle(this);
            }
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onDestroyView() {
        tracer.checkEntry();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.checkEntry();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Records a named dialog trace that is opened and closed at once.
        tracer.beginDialogTrace("DialogFragment:onCancel").close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CloseableHandle trace = tracer.beginDialogTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Throwable t = suppressed;
                e.addSuppressed(t);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final Context getContext() {
        Context context = null;
        Context baseContext = super.getContext();
        if (baseContext != null) {
            // Built once from the first non-null base context and then reused. While the fragment
            // is unattached, the method returns null without touching the cache.
            if (wrappedContext == null) {
                wrappedContext = new FragmentContextWrapper(this, super.getContext());
            }
            context = wrappedContext;
        }
        return context;
    }
}
