/*
 * Dialog fragment for the icloud photos half sheet. It delegates its behaviour to a
 * SetupCompanionController peer, which it creates once on the first attach through a
 * FragmentPeerFactory entry point. The view is a layout whose button click goes to the peer
 * through a traced listener, and the peer's migrationStateStore configures the dialog. Most
 * callbacks run inside a span from the PairState tracer, which is closed on both normal return and
 * exception, with any close failure added as suppressed. getLifecycle returns the fragment's own
 * LifecycleRegistry, which a ComponentObserver registered on the superclass lifecycle keeps in
 * step.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import androidx.activity.ComponentDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Locale;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class IcloudPhotosHalfSheetFragment
        extends DataSummaryFragmentBase
        implements PeerHost,
        ComponentContextHost,
        ComponentHolder2, ComponentStateHolder {
    /**
     * Returned by getLifecycle; the ComponentObserver added in onAttach ties it to the superclass
     * lifecycle through the tracer.
     */
    private final LifecycleRegistry componentManager;
    /**
     * Opens the spans around callbacks and holds the component state (trace and pendingTrace) that
     * the ComponentStateHolder methods read and write.
     */
    private final PairState tracer;
    /**
     * Null until the first onAttach and assigned only once; getPeer rejects access while it is
     * null.
     */
    private SetupCompanionController peer;
    /**
     * Set only after super.onDestroy returns normally; once true, getPeer throws and any new
     * attach is refused.
     */
    private boolean destroyed;
    /**
     * Built lazily by getContext and then reused; it wraps the base context that was current at
     * its first creation.
     */
    private Context contextWrapper;

    @Deprecated
    public IcloudPhotosHalfSheetFragment() {
        super();
        this.componentManager = new LifecycleRegistry(this);
        this.tracer = new PairState(this);
        ComponentChecks.check();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // beginCallback opens a span, and Tracing.endSpan closes it on each exit path below.
        tracer.beginCallback();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Throws IllegalStateException if the fragment has not been attached yet, because the
            // peer is created in onAttach.
            SetupCompanionController peer = getPeer();
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            view = inflater.inflate(2131624209, container, false);
            Button button = view.findViewById(2131427652);
            NavEntryState navEntryState = (NavEntryState) peer.context;
            ClickDispatchListener listener = new ClickDispatchListener(peer, 9);
            // A click runs ClickDispatchListener for the peer inside a traced event named for the
            // got-it button; the peer's context field supplies the NavEntryState.
            button.setOnClickListener(new TracedClickListener(navEntryState, 107, "icloud_photos_half_sheet_got_it_button_click", listener, 0));
        } catch (Throwable e) {
            // The span is still ended when the body throws; a failure while ending it is attached
            // as suppressed, so the original error is what gets rethrown.
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
        return view;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return componentManager;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Starts from the superclass extras and overrides only DEFAULT_ARGS_KEY with an empty
        // Bundle, so ViewModels built with these extras do not see the fragment's arguments.
        MutableCreationExtras builder = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        builder.set(CreationExtrasKeys.DEFAULT_ARGS_KEY, new Bundle());
        return builder;
    }

    @Override
    public final void aF(Intent intent) {
        // The intent is passed to ProductSurfaces.prepareIntent with the wrapped context before
        // the superclass handles it.
        ProductSurfaces.prepareIntent(intent, getContext());
        super.aF(intent);
    }

    @Override
    public final void aH(int enter, int exit) {
        tracer.setAnimations(enter, exit);
        Tracing.endSpan();
    }

    @Override
    public final ComponentData getComponentState() {
        // Unchecked cast of the tracer's current trace; it is null until attachTrace has run.
        return (ComponentData) tracer.trace;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Locale getLocale() {
        return AccountFragmentHelpers.j(this);
    }

    @Override
    public final void restoreComponentState(ComponentData component, boolean isFirst) {
        // isFirst is passed through as is; onAttach also calls attachTrace with true when it
        // copies state from a parent fragment.
        tracer.attachTrace(component, isFirst);
    }

    @Override
    public final void setComponentState(ComponentData component) {
        // Only stored as pending; unlike restoreComponentState it does not call attachTrace.
        tracer.pendingTrace = component;
    }

    @Override
    public final SetupCompanionController getPeer() {
        // Valid only between the first onAttach and a completed onDestroy; outside that window
        // each case throws its own IllegalStateException.
        SetupCompanionController peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginCallback();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses a named span handle rather than beginCallback, so it is closed through the handle
        // on both paths.
        CloseableHandle span = tracer.startSpan("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginCallback();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onStart() {
        // onStart, onPause and onStop use the tracer's lifecycle span and close it through the
        // returned handle.
        CloseableHandle span = tracer.startLifecycleSpan();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onResume() {
        tracer.beginCallback();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onPause() {
        CloseableHandle span = tracer.startLifecycleSpan();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginCallback();
        // Does not call super; it only opens and ends a callback span.
        Tracing.endSpan();
    }

    @Override
    public final void startActivity(Intent intent) {
        Context context = getContext();
        // Prepares the intent with the wrapped context and then hands it to aF instead of the
        // superclass startActivity.
        ProductSurfaces.prepareIntent(intent, context);
        aF(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Records a span and returns false without calling super, so the menu item is not reported
        // as consumed here.
        tracer.startSpan("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is built but not used; the returned dialog is a new
        // ComponentDialog.
        super.onCreateDialog(savedInstanceState);
        SetupCompanionController peer = this.getPeer();
        // Unchecked cast of the peer's packageInfoProvider; its requireContext supplies the
        // dialog's context, and the peer's PageStateStore sets up the dialog with a
        // DialogViewBinder.
        IcloudPhotosHalfSheetFragment fragment = (IcloudPhotosHalfSheetFragment) peer.packageInfoProvider;
        ComponentDialog builder = new ComponentDialog(fragment.requireContext());
        ((PageStateStore) peer.migrationStateStore).configure(fragment, builder, new DialogViewBinder(peer, 5));
        return builder;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.beginCallback();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        tracer.beginCallback();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.getLayoutInflater(savedInstanceState);
            // The cloned inflater uses an InflaterContextWrapper, so views inflated through it get
            // the wrapped context rather than the raw one.
            inflater = baseInflater.cloneInContext(new InflaterContextWrapper(this, baseInflater));
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
        return inflater;
    }

    @Override
    public final void onDestroyView() {
        // Uses Tracing.openSpan directly rather than a span from the tracer.
        CloseableHandle span = Tracing.openSpan();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginCallback();
        try {
            // A destroyed fragment cannot be reattached; this check runs before super.onAttach, so
            // nothing is attached.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer, its CreatePeer span and the lifecycle observer are set up only on the
            // first attach; a later attach before destroy skips this block.
            if (peer == null) {
                FragmentPeerFactory factory = ContextUtils.getEntryPoint(this, FragmentPeerFactory.class);
                // The span covers only createPeer and is closed on both paths; a failure while
                // closing it is added as suppressed.
                TraceSpan span = FlowFactories.beginTrace(106, IcloudPhotosHalfSheetFragment.class, "CreatePeer");
                try {
                    peer = factory.createPeer();
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                span.close();
                super.getLifecycle().addObserver(new ComponentObserver(this.tracer, componentManager));
            }
            // If the parent fragment holds component state and this tracer has no trace yet, the
            // parent's state is attached with isFirst true.
            EventLogger record = parentFragment;
            if (record instanceof ComponentStateHolder) {
                PairState tracer = this.tracer;
                if (tracer.trace == null) {
                    tracer.attachTrace(((ComponentStateHolder) record).getComponentState(), true);
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        tracer.beginCallback();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onStop() {
        CloseableHandle span = tracer.startLifecycleSpan();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onDestroy() {
        // Uses the tracer's destroy span; if super.onDestroy throws, destroyed stays false.
        CloseableHandle span = tracer.startDestroySpan();
        try {
            super.onDestroy();
            destroyed = true;
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void m() {
        tracer.beginCallback();
        try {
            super.m();
            // recordStart always runs after super.m, and recordLifecycle runs as well only when
            // the fragment shows a dialog.
            FlowFactories.recordStart(this);
            if (showsDialog) {
                FlowFactories.recordLifecycle(this);
            }
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void n() {
        tracer.beginCallback();
        try {
            super.n();
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        tracer.beginCallback();
        try {
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.endSpan();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Records a dialog span and closes it at once without calling super.onCancel.
        tracer.startDialogSpan("DialogFragment:onCancel").close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CloseableHandle span = tracer.startDialogSpan("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final Context getContext() {
        Context context;
        // Returns null while there is no base context; otherwise it hands out the same wrapper
        // each time.
        if (super.getContext() != null) {
            if (this.contextWrapper == null) {
                this.contextWrapper = new InflaterContextWrapper(this, super.getContext());
            }
            context = this.contextWrapper;
        } else {
            context = null;
        }
        return context;
    }
}
