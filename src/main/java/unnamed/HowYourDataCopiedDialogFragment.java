/*
 * Shows a dialog that describes, for each selected data class, what was copied. onAttach refuses
 * to run again after destruction, creates the peer once through the component entry point, and may
 * adopt the parent fragment's component state. getPeer guards every later use of the peer.
 * onCreateDialog reads the selected items from the export view model, sorts them, and builds a
 * styled message from the peer's static display table before handing it to the peer's dialog
 * builder. Most lifecycle overrides are wrapped in tracing, and traceState holds the component
 * state that the ComponentStateHolder methods read and write.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class HowYourDataCopiedDialogFragment extends BaseDialogFragment implements FragmentComponentHost, ComponentContextHost, ComponentStateHolder {
    /**
     * Null until the first onAttach creates it; once set it is never replaced, because later
     * attaches skip creation.
     */
    private HowYourDataCopiedDialogPeer peer;
    /**
     * Wrapper around the superclass context, built lazily and cached by getContext.
     */
    private Context componentContext;
    /**
     * Becomes true once super.onDestroy returns; after that getPeer throws and onAttach refuses to
     * run.
     */
    private boolean destroyed;
    /**
     * getLifecycle returns this registry instead of the superclass lifecycle. onAttach hands it,
     * together with traceState, to a ComponentObserver registered on the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Holds the tracing and component state shared by several methods: getComponentState reads its
     * fragmentState, setComponentState writes its pendingState, and restoreComponentState and
     * onAttach both go through attachFragmentState.
     */
    private final PairState traceState = new PairState(this);

    @Deprecated
    public HowYourDataCopiedDialogFragment() {
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Callbacks that start with ensureInitialized run Tracing.end() on both the normal and the
        // throwing path. If Tracing.end() itself fails while an exception is in flight, that
        // failure is attached to the exception as suppressed, so the original exception still
        // propagates.
        this.traceState.ensureInitialized();
        View view;
        try {
            view = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final CreationExtras S() {
        // Keeps the superclass extras and always adds a fresh empty Bundle under DefaultArgsViewModel.c.
        EditableCreationExtras creationExtras = new EditableCreationExtras(super.S());
        creationExtras.b(DefaultArgsViewModel.c, new Bundle());
        return creationExtras;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Every intent started from this fragment is first passed to
        // ProductSurfaces.prepareIntent, together with the fragment's wrapped context.
        ProductSurfaces.prepareIntent(intent, getContext());
        super.startActivity(intent);
    }

    /**
     * Forwards the two codes to traceState and then ends the trace; it calls no superclass method.
     */
    public final void aH(int requestCode, int resultCode) {
        this.traceState.onActivityResultState(requestCode, resultCode);
        Tracing.end();
    }

    @Override
    public final ComponentData getComponentState() {
        return (ComponentData) this.traceState.fragmentState;
    }

    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Locale getLocale() {
        return ProductSurfaces.resolveLocale(this);
    }

    @Override
    public final void restoreComponentState(ComponentData fragmentState, boolean mainTransactionAllowed) {
        // Goes through attachFragmentState with the caller's flag, whereas setComponentState only
        // records the value as pending.
        this.traceState.attachFragmentState(fragmentState, mainTransactionAllowed);
    }

    @Override
    public final void setComponentState(ComponentData fragmentState) {
        this.traceState.pendingState = fragmentState;
    }

    @Override
    public final HowYourDataCopiedDialogPeer getPeer() {
        // Valid only after h() has created the peer and before super.onDestroy() has returned. Calls
        // outside that window throw.
        HowYourDataCopiedDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        this.traceState.ensureInitialized();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Callbacks that open a CloseableHandle close it on both paths, and a failure from close
        // is kept as suppressed on the original exception.
        CloseableHandle tracingSpan = this.traceState.startTraceSpan("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                tracingSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        tracingSpan.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceState.ensureInitialized();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onDestroyView() {
        // onDestroyView, onPause and onResume use the unnamed startTrace span; onActivityResult,
        // onOptionsItemSelected and the dialog callbacks use named spans.
        CloseableHandle tracingSpan = this.traceState.startTrace();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                tracingSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        tracingSpan.close();
    }

    @Override
    public final void onDetach() {
        this.traceState.ensureInitialized();
        try {
            super.onDetach();
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onPause() {
        CloseableHandle tracingSpan = this.traceState.startTrace();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                tracingSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        tracingSpan.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceState.ensureInitialized();
        // Does not call the superclass method and only records tracing; onCancel behaves the same
        // way.
        Tracing.end();
    }

    public final void at(Intent intent) {
        // The intent passes through this class's startActivity, so prepareIntent runs once here
        // and again there before the superclass starts the activity.
        ProductSurfaces.prepareIntent(intent, getContext());
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Opens the span and closes it at once, and always returns false, so this fragment never
        // consumes a menu selection.
        this.traceState.startTraceSpan("Fragment:onOptionsItemSelected").close();
        return false;
    }

    /** Builds a dialog listing each copied data class with its title and descriptions. */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by the superclass is discarded; the dialog built below is the one
        // returned.
        super.onCreateDialog(savedInstanceState);
        // Throws if onAttach has not yet created the peer.
        HowYourDataCopiedDialogPeer peer = getPeer();
        CustomD2DProtos uiState = (CustomD2DProtos) ((ExportViewModel) ((LazyViewModel) peer.stateHolder).b()).uiState.getValue();
        // Any state other than DataSelectorState gives an empty list, so the message is then just
        // the blank line and the footer text added after the loop.
        List list = uiState instanceof DataSelectorState ? ((DataSelectorState) uiState).items : EmptyList.INSTANCE;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Items appear in the order set by ComparatorFactory(16), not in the order the view model
        // holds them.
        Iterator iterator = CollectionsKt.sortedWith(list, new ComparatorFactory(16)).iterator();
        int indexOf = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = indexOf + 1;
            // indexOf becomes negative only after more than Integer.MAX_VALUE items; at that point
            // the overflow error is raised instead of continuing.
            if (indexOf < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            DataClassType type = ((DataClassItem) next).dataClass;
            // A data class with no entry in the peer's table is skipped, but its position still
            // advances indexOf.
            HowYourDataCopiedDialogDisplayInfo displayInfo = (HowYourDataCopiedDialogDisplayInfo) HowYourDataCopiedDialogPeer.dataClassDisplayInfos.get(type);
            if (displayInfo != null) {
                // The separator depends on the item's position, not on how many sections have been
                // written. For example, if the first sorted item has no table entry and the second
                // does, the text starts with a blank line.
                if (indexOf > 0) {
                    spannableStringBuilder.append("\n\n");
                }
                String string = peer.fragment.getString(displayInfo.title);
                string.getClass();
                OsMigrationConfig deviceState = peer.deviceState;
                // Calls the entry's function with the peer's device state, maps each returned
                // element through MultiActionCallback(peer, 5), and joins the results with single
                // spaces. A limit of -1 means the list is never truncated, so the "..." marker is
                // never added.
                String descriptions = CollectionsKt.joinToString((Iterable) displayInfo.descriptionResIds.invoke(deviceState), " ", "", "", -1, "...", new MultiActionCallback(peer, 5));
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(string);
                // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the
                // title is bold and text appended at either edge stays plain. For example, with 20
                // characters already present and an 8-character title, the span covers positions
                // 20 to 28.
                spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 33);
                spannableStringBuilder.append("\n");
                spannableStringBuilder.append(descriptions);
            }
            indexOf = nextIndex;
        }
        spannableStringBuilder.append("\n\n");
        HowYourDataCopiedDialogFragment fragment = peer.fragment;
        // getText keeps any styling in the footer resource, whereas the titles above are read with
        // getString.
        spannableStringBuilder.append(fragment.getText(2132017906));
        PeerDialogBuilder dialogBuilder = peer.dialogBuilderFactory.newBuilder();
        dialogBuilder.setTitle(2132017905);
        dialogBuilder.setMessage(spannableStringBuilder);
        dialogBuilder.setPositiveButton(2132017895);
        AlertDialog dialog = dialogBuilder.build();
        // The peer's DialogLauncher is given the fragment, the built dialog and a DialogViewBinder
        // before the dialog is returned.
        peer.intentLauncher.bind(fragment, dialog, new DialogViewBinder(peer, 7));
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.traceState.ensureInitialized();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceState.ensureInitialized();
        LayoutInflater inflater;
        try {
            LayoutInflater l2 = super.onGetLayoutInflater(savedInstanceState);
            // Returns a clone of the superclass inflater whose context is a
            // ComponentContextWrapper built from this fragment and that inflater, so views
            // inflated through it see the wrapper.
            inflater = l2.cloneInContext(new ComponentContextWrapper(this, l2));
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return inflater;
    }

    @Override
    public final void dismiss() {
        // This span comes from Tracing.begin() directly, not from traceState. The call goes to
        // super.dismissInternal(false, false, false), not super.dismiss().
        CloseableHandle tracingSpan = Tracing.begin();
        try {
            super.dismissInternal(false, false, false);
        } catch (Throwable th) {
            try {
                tracingSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        tracingSpan.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.traceState.ensureInitialized();
        try {
            // Once onDestroy has finished, a second attach fails here instead of reusing a peer
            // from the earlier life.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created together and only on the first
            // attach; a later attach before destruction reuses both.
            if (this.peer == null) {
                HowYourDataCopiedDialogComponent component = ContextUtils.getEntryPoint(this, HowYourDataCopiedDialogComponent.class);
                TraceSpan span = FlowFactories.beginSpan(147, HowYourDataCopiedDialogFragment.class, "CreatePeer");
                try {
                    this.peer = component.createPeer();
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                super.getLifecycle().addObserver(new ComponentObserver(this.traceState, this.lifecycleRegistry));
            }
            Fragment hostActivity = parentFragment;
            // State is adopted from the parent fragment only when the parent is a
            // ComponentStateHolder and no state is attached yet, so state already set through
            // restoreComponentState is not overwritten.
            if (hostActivity instanceof ComponentStateHolder) {
                PairState traceState = this.traceState;
                if (traceState.fragmentState == null) {
                    traceState.attachFragmentState(((ComponentStateHolder) hostActivity).getComponentState(), true);
                }
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        this.traceState.ensureInitialized();
        try {
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onResume() {
        CloseableHandle tracingSpan = this.traceState.startTrace();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                tracingSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        tracingSpan.close();
    }

    @Override
    public final void onDestroy() {
        CloseableHandle traceDestroy = this.traceState.startTraceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy() returns. If super.onDestroy() throws, destroyed stays false and
            // peer() keeps working.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceDestroy.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceDestroy.close();
    }

    @Override
    public final void onStart() {
        this.traceState.ensureInitialized();
        try {
            super.onStart();
            // Reads field d through the peer's fragment; getPeer throws here if onAttach has not
            // created the peer.
            Dialog dialog = getPeer().fragment.d;
            if (dialog != null) {
                // When the dialog has the standard message view, its text direction is set to
                // follow the locale.
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                }
            }
            FlowFactories.recordStart(this);
            // The lifecycle is recorded only while the fragment is shown as a dialog; recordStart
            // runs in either case.
            if (showsDialog) {
                FlowFactories.recordLifecycle(this);
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onStop() {
        this.traceState.ensureInitialized();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        this.traceState.ensureInitialized();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only records tracing; the superclass onCancel is not called.
        this.traceState.startTraceNamed("DialogFragment:onCancel").close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CloseableHandle tracingSpan = this.traceState.startTraceNamed("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialog);
        } catch (Throwable th) {
            try {
                tracingSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        tracingSpan.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while super.getContext() is null. Otherwise the first non-null context is wrapped
        // once and cached, and later calls keep that cached wrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(this, super.getContext());
        }
        return this.componentContext;
    }
}
