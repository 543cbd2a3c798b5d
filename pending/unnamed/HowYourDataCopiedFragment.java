/*
 * Builds and shows a dialog that explains, for each data class the user selected, how that data
 * was copied, and wraps nearly every lifecycle callback in a trace section. The peer is created
 * once, on the first onAttachContext, through PeerProvider2. onCreateDialog reads the view model,
 * the description table and the dialog helpers through getPeer, which throws if called before
 * attachment or after onDestroy. The trace component lives in FragmentTraceManager: it is stored
 * as pending, attached explicitly, or taken from a parent fragment that holds one. The fragment's
 * context is wrapped once in a FragmentContextWrapper and cached, and the layout inflaters it
 * returns are cloned onto a wrapper as well.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class HowYourDataCopiedFragment extends HowYourDataCopiedFragmentBase implements PeerHolder, TracedFragment, TraceComponentHolder {

    /**
     * Set to true in onDestroy; after that both getPeer and any further onAttachContext throw
     * IllegalStateException.
     */
    private boolean destroyed;
    /**
     * The same registry is returned by getComponentManager and passed to the
     * TraceLifecycleObserver registered alongside peer creation.
     */
    private final ComponentLifecycleRegistry callbacks = new ComponentLifecycleRegistry(this);
    /**
     * Built lazily by getContext from the first non-null base context and then reused for every
     * later call.
     */
    private Context wrappedContext;
    private final FragmentTraceManager tracingHelper = new FragmentTraceManager(this);
    /**
     * Stays null until the first onAttachContext; getPeer rejects a null value rather than
     * returning it.
     */
    private HowYourDataCopiedDialogPeer peer;

    @Deprecated
    public HowYourDataCopiedFragment() {
        super();
        ConstructorGuard.verify();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        tracingHelper.beginSection();
        View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable e) {
            // If closing the section fails while an exception is already propagating, that second
            // failure is added as suppressed so the original exception is what escapes; the same
            // pattern guards the other beginSection callbacks.
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
        return view;
    }

    @Override
    public final ComponentLifecycle getComponentManager() {
        return callbacks;
    }

    @Override
    public final ViewModelExtras createDefaultViewModelExtras() {
        MutableViewModelExtras extras = new MutableViewModelExtras(super.createDefaultViewModelExtras());
        // Puts an empty Bundle under DEFAULT_ARGS, so view models created through these extras see
        // an empty argument bundle under that key.
        extras.put(ViewModelExtraKeys.DEFAULT_ARGS, new Bundle());
        return extras;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        tracingHelper.beginSection();
        try {
            super.onCreate(bundle);
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void startActivity(Intent intent) {
        // The intent goes through prepareIntent with this fragment's wrapped context before the
        // platform starts the activity.
        FragmentSupport.prepareIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void onWindowFocusChanged(int first, int second) {
        // traceAnimation opens a section that the endSection call right after it closes; nothing
        // else happens on a focus change.
        tracingHelper.traceAnimation(first, second);
        Tracer.endSection();
    }

    @Override
    public final TraceComponent getComponent() {
        return (TraceComponent) tracingHelper.component;
    }

    @Override
    protected final LifecycleDispatcher createLifecycleDispatcher() {
        return new TracedLifecycleDispatcher(this);
    }

    @Override
    public final Locale getLocale() {
        return FragmentSupport.localeOf(this);
    }

    @Override
    public final void attachComponent(TraceComponent component, boolean attach) {
        tracingHelper.attachComponent(component, attach);
    }

    @Override
    public final void setComponent(TraceComponent component) {
        // Only records the component as pending on the helper, unlike attachComponent, which
        // passes it to the helper together with the attach flag.
        tracingHelper.pendingComponent = component;
    }

    @Override
    public final HowYourDataCopiedDialogPeer getPeer() {
        // Enforces the order: onAttachContext must have created the peer, and onDestroy must not
        // have run yet.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The try-with-resources closes the span even when the superclass call throws.
        try (TraceSpan span = tracingHelper.traceEvent("Fragment:onActivityResult")) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        tracingHelper.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onResume() {
        try (TraceSpan span = tracingHelper.traceLifecycle()) {
            super.onResume();
        }
    }

    @Override
    public final void onStart() {
        tracingHelper.beginSection();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onStop() {
        try (TraceSpan span = tracingHelper.traceLifecycle()) {
            super.onStop();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Opens and immediately closes a section; no superclass work runs when the view is
        // created.
        tracingHelper.beginSection();
        Tracer.endSection();
    }

    @Override
    public final void launchIntent(Intent intent) {
        FragmentSupport.prepareIntent(intent, getContext());
        // Continues through this class's startActivity, which calls prepareIntent on the same
        // intent a second time before delegating.
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceSpan span = tracingHelper.traceEvent("Fragment:onOptionsItemSelected")) {
            // Always reports the item as not handled, so selection continues to other handlers;
            // the span only records the event.
            return false;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is discarded; the dialog returned below is the one built from the
        // peer.
        super.onCreateDialog(savedInstanceState);
        HowYourDataCopiedDialogPeer peer = getPeer();
        // Resolving the lazy creates or fetches the ExportViewModel; its current UI state decides
        // which data classes are listed.
        UiState uiState = ((ExportViewModel) ((ViewModelProviderLazy) peer.viewModel).getValue()).uiState.getValue();
        // Any state other than DataSelectorState gives an empty list, and the message then holds
        // only the closing text.
        List selectedDataClasses = uiState instanceof DataSelectorState ? ((DataSelectorState) uiState).selectedItems : EmptyCollections.EMPTY_LIST;
        // One bold title line per known data class, followed by its joined descriptions.
        SpannableStringBuilder message = new SpannableStringBuilder();
        // Selected items are shown in the order given by PathOrderComparator, not in their
        // selection order.
        Iterator iterator = CollectionUtilsKt.sortedWith(selectedDataClasses, new PathOrderComparator(16)).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
            }
            EntityType dataClass = ((ExportItem) item).dataClass;
            // Data classes with no entry in infoByDataClass add no text.
            HowYourDataCopiedDialogDisplayInfo info = HowYourDataCopiedDialogPeer.infoByDataClass.get(dataClass);
            if (info != null) {
                // The separator depends on the position in the sorted list, and skipped items
                // still count; with sorted items [X with no entry, Y], Y has index 1, so the
                // message begins with "\n\n".
                if (index > 0) {
                    message.append("\n\n");
                }
                String title = peer.fragment.getString(info.titleResId);
                // descriptionResIds is applied to the peer's account, each element of the
                // resulting iterable is converted by SwitchFunction, and the results are joined
                // with single spaces.
                String description = CollectionUtilsKt.joinToString(
                        (Iterable) info.descriptionResIds.apply(peer.account),
                        " ", null, null, new SwitchFunction(peer, 3), 30
                );

                // start is taken before the title is appended, so the bold span covers exactly the
                // title; SPAN_EXCLUSIVE_EXCLUSIVE keeps the newline and description appended
                // afterwards from being bolded.
                int start = message.length();
                message.append(title);
                message.setSpan(new StyleSpan(Typeface.BOLD), start, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.append("\n");
                message.append(description);
            }
            index = nextIndex;
        }
        // The closing text is always appended after a blank line, so an empty selection yields
        // "\n\n" followed by that text.
        message.append("\n\n");
        HowYourDataCopiedFragment fragment = peer.fragment;
        message.append(fragment.getString(2132017890));


        DialogBuilder dialogbuilder = peer.dialogBuilderFactory.newBuilder();
        dialogbuilder.setTitle(2132017889);
        dialogbuilder.setMessage(message);
        dialogbuilder.setButton(2132017879);
        ConfiguredDialog dialog = dialogbuilder.create();
        // The launcher is linked to this fragment and the new dialog, with a DialogResultHandler
        // bound to the peer, before the dialog is returned for display.
        peer.dialogLauncher.attach(fragment, dialog, new DialogResultHandler(peer, 7));
        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        tracingHelper.beginSection();
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracingHelper.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned onto a FragmentContextWrapper around the base inflater, so
            // views inflated for this fragment receive the wrapped context.
            inflater = baseInflater.cloneInContext(new FragmentContextWrapper(this, baseInflater));
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
        return inflater;
    }

    @Override
    public final void dismissFragment() {
        // Traced with a plain Tracer span rather than through the helper; all three
        // dismissInternal flags are false.
        try (TraceSpan span = Tracer.startSpan()) {
            super.dismissInternal(false, false, false);
        }
    }

    @Override
    public final void onAttachContext(Context context) {
        tracingHelper.beginSection();
        try {
            // Re-attaching a destroyed instance is rejected; a new fragment must be created
            // instead.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttachContext(context);
            // The peer and the lifecycle observer are created together only on the first attach,
            // so a repeated attach reuses both.
            if (peer == null) {
                PeerProvider2 provider = (PeerProvider2) FragmentSupport.entryPoint(this, PeerProvider2.class);
                // The section is closed on both paths, and a failure while closing it is kept as
                // suppressed behind a failed createPeer.
                TraceSection section = FragmentTracing.beginSection(144, HowYourDataCopiedFragment.class, "CreatePeer");
                try {
                    peer = provider.createPeer();
                } catch (Throwable e) {
                    try {
                        section.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                section.close();
                lifecycleRegistry.addObserver(new TraceLifecycleObserver(tracingHelper, callbacks));
            }
            HostFragment parent = parentFragment;
            // A parent's trace component is taken only when this fragment's helper has none yet,
            // so an explicitly attached component is never replaced.
            if (parent instanceof TraceComponentHolder) {
                FragmentTraceManager manager = tracingHelper;
                if (manager.component == null) {
                    manager.attachComponent(((TraceComponentHolder) parent).getComponent(), true);
                }
            }
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        tracingHelper.beginSection();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onPause() {
        try (TraceSpan span = tracingHelper.traceLifecycle()) {
            super.onPause();
        }
    }


    @Override
    public final void onDestroy() {
        try (TraceSpan span = tracingHelper.traceDestroy()) {
            super.onDestroy();
            // The flag is set only after super.onDestroy returns; if that call throws, destroyed
            // stays false.
            destroyed = true;
        }
    }

    @Override
    public final void onResumeFragment() {
        tracingHelper.beginSection();
        try {
            super.onResumeFragment();
            // The dialog-specific check runs only when this fragment shows itself as a dialog.
            FragmentTracing.checkFragment(this);
            if (showsDialog) {
                FragmentTracing.checkDialogFragment(this);
            }
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onDestroyView() {
        tracingHelper.beginSection();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        tracingHelper.beginSection();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable e) {
            try {
                Tracer.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSection();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancellation only records a span; no superclass handling runs.
        try (TraceSpan span = tracingHelper.traceDialogEvent("DialogFragment:onCancel")) {
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        try (TraceSpan span = tracingHelper.traceDialogEvent("DialogFragment:onDismiss")) {
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context; otherwise it returns the cached
        // wrapper, built on first use.
        if (super.getContext() != null) {
            if (wrappedContext == null) {
                wrappedContext = new FragmentContextWrapper(this, super.getContext());
            }
            return wrappedContext;
        }
        return null;
    }
}
