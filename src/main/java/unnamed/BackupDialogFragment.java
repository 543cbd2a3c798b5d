/*
 * Runs a backup prompt as a dialog fragment whose BackupDialogPeer, made once on first attach,
 * supplies the dialog, the view and the button handlers. b() builds the mrb dialog and lets the
 * peer's kur provider set it up, while L() inflates the content, picks its text and wires the
 * turn-on and skip buttons. lifecycleHelper is shared by nearly every callback: most bracket the
 * base call between i() and otg.p(), and others hold an ovc handle that is closed on every path.
 * Its owi state can be given through aQ or aR, or adopted from an oux parent during attach.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public final class BackupDialogFragment extends BackupDialogFragmentBase implements PeeredFragment, ComponentContextHost, ComponentStateHolder {
    /**
     * Returned as is by O(), and registered together with lifecycleHelper through an oli when the
     * peer is created.
     */
    private final LifecycleRegistry componentHelper;
    /**
     * Shared trace helper; aN() reads its c field and aQ and aR write its state.
     */
    private final PairState lifecycleHelper;
    private BackupDialogPeer peer;
    /**
     * olp wrapper cached by z() once the base context is non-null.
     */
    private Context contextWrapper33;
    private boolean destroyed;

    @Deprecated
    public BackupDialogFragment() {
        // Both helpers are built here, before any callback can run, because every override uses
        // lifecycleHelper and O() returns componentHelper.
        this.componentHelper = new LifecycleRegistry(this);
        this.lifecycleHelper = new PairState(this);
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        this.lifecycleHelper.checkState();
        View view;
        try {
            super.onCreateView(inflater, group, savedInstanceState);
            BackupDialogPeer backupPeer = a();
            inflater.getClass();
            // a() above throws if no peer exists yet, so the layout is never inflated before h().
            view = inflater.inflate(2131624153, group, false);

            Object stateManager = backupPeer.viewHelper;
            VisualElement visualElement = ContactsIdMapper.forId(258407);
            ((LoggingHelper2) stateManager).bindVisualElement(view, visualElement);
            view.getClass();

            TextView textView = (TextView) view.findViewById(2131427956);
            HeadStartBackupVariant dialogView = (HeadStartBackupVariant) backupPeer.clickHandler;
            // clickHandler is cast to HeadStartBackupVariant here; its b field picks 2132018001 when true and
            // 2132018000 when false.
            textView.setText(!dialogView.b ? 2132018000 : 2132018001);

            Button turnOnButton = BackupDialogPeer.findTurnOnButton(view);
            // The buttons are wired through a second peer kept in backupPeer.context: the turn-on
            // listener and the skip button's ovi both come from it, not from backupPeer.
            Object provider = backupPeer.context;
            turnOnButton.setOnClickListener(((BackupDialogPeer) provider).getTurnOnClickListener());

            Button skipButton = BackupDialogPeer.findSkipButton(view);
            Object clickHandler = ((BackupDialogPeer) provider).clickHandler;
            BackupPromptClickListener cancelHandler = new BackupPromptClickListener(provider, 10, null);
            skipButton.setOnClickListener(new TracedClickListener((NavEntryState) clickHandler, 54, "Skip clicked", cancelHandler, 0));
        } catch (Throwable throwable) {
            // otg.p() runs on the failing path too; its own error is attached as suppressed.
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
        return view;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.componentHelper;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(CreationExtrasKeys.DEFAULT_ARGS_KEY, new Bundle());
        return extras;
    }

    @Override
    public final void startActivity(Intent intent) {
        // AccountFragmentHelpers.i gets the intent and the wrapped context from z() before the base aF receives it.
        ProductSurfaces.prepareIntent(intent, getContext());
        super.startActivity(intent);
    }

    public final void aH(int operationType, int operation) {
        // If h throws, otg.p() is skipped and the exception propagates.
        this.lifecycleHelper.notifyDisplayChanged(operationType, operation);
        Tracer.p();
    }

    /**
     * Same guard as PeerFragment.a(): valid only between the peer's creation in h() and k().
     */
    @Override
    public final BackupDialogPeer a() {
        BackupDialogPeer backupPeer = this.peer;
        if (backupPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return backupPeer;
        }
    }

    @Override
    public final ComponentData getComponentState() {
        // Returns whatever c holds, cast to owi; h() checks c for null before filling it from a
        // parent.
        return (ComponentData) this.lifecycleHelper.callback;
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
    public final void restoreComponentState(ComponentData savedStateOwner, boolean useFactory) {
        // This is the same g() call that h() makes with true when it adopts a parent's owner.
        this.lifecycleHelper.setCallback(savedStateOwner, useFactory);
    }

    @Override
    public final void setComponentState(ComponentData savedStateOwner) {
        // Sets only the helper's d field, unlike aQ, which goes through g().
        this.lifecycleHelper.pendingCallback = savedStateOwner;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        this.lifecycleHelper.checkState();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The handle is labelled Fragment:onActivityResult and closed whether the base call
        // returns or throws; a close error is suppressed onto the original.
        CloseableHandle handle = this.lifecycleHelper.beginTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.lifecycleHelper.checkState();
        try {
            super.onAttach(activity);
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onDestroyView() {
        // ad, ah and j share this pattern, each with a handle from c().
        CloseableHandle handle = this.lifecycleHelper.beginScope();
        try {
            super.onDestroyView();
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final void onDetach() {
        this.lifecycleHelper.checkState();
        try {
            super.onDetach();
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onPause() {
        CloseableHandle handle = this.lifecycleHelper.beginScope();
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleHelper.checkState();
        Tracer.p();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        Bundle args = this.arguments;
        // Same one-time rule: m must be null or this same bundle.
        msj.aT(args == null || args == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    public final void at(Intent intent) {
        ProductSurfaces.prepareIntent(intent, getContext());
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only opens a labelled handle and closes it at once, then reports the item as not
        // handled.
        this.lifecycleHelper.beginTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The result of super.b is not used; the returned dialog is the mrb built below.
        super.onCreateDialog(savedInstanceState);
        BackupDialogPeer backupPeer = a();
        Object host = backupPeer.host;
        DialogFragment dialogFragment;
        // host is cast both to Fragment, for A(), and to DialogFragment, for its b field, so the peer's host must be
        // both.
        BottomSheetDialog dialog = new BottomSheetDialog(((Fragment) host).requireContext(), (dialogFragment = (DialogFragment) host).b);
        Object backupProvider = backupPeer.backupProvider;
        DialogViewBinder listener = new DialogViewBinder(backupPeer, 4);
        ((DialogLauncher) backupProvider).bind(dialogFragment, dialog, listener);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle outState) {
        this.lifecycleHelper.checkState();
        try {
            super.onCreate(outState);
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.lifecycleHelper.checkState();
        LayoutInflater contextWrapped;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Wraps the base inflater once, in an olp bound to this fragment.
            contextWrapped = inflater.cloneInContext(new FragmentContextWrapper(this, inflater));
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
        return contextWrapped;
    }

    @Override
    public final void dismiss() {
        // Uses the static otg.j() handle rather than lifecycleHelper, and closes it on both paths.
        CloseableHandle handle = Tracer.j();
        try {
            super.dismiss();
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.lifecycleHelper.checkState();
        try {
            // Checked before super.h, so a destroyed instance throws without attaching again.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.onAttach(context);
                // The peer is created once, on the first attach.
                if (this.peer == null) {
                    // The factory is found from this fragment through AccountFragmentHelpers.h; the span from oyl.N
                    // is closed even when createDialogPeer throws.
                    DialogPeerFactory factory = AccountFragmentHelpers.h(this, DialogPeerFactory.class);
                    TraceSpan span = FlowFactories.beginSpan(62, BackupDialogFragment.class, "CreatePeer");
                    try {
                        this.peer = factory.createDialogPeer();
                    } catch (Throwable t) {
                        try {
                            span.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    span.close();
                    // Registered only in the branch that creates the peer, so it is added once per
                    // instance.
                    super.getLifecycle().addObserver(new ComponentObserver(this.lifecycleHelper, this.componentHelper));
                }
                // On every attach, if the parent E implements oux and c is still null, the helper
                // adopts the parent's aN() through g(..., true); a c that is already set is kept.
                Fragment parent = this.parentFragment;
                if (parent instanceof ComponentStateHolder) {
                    PairState lifecycle = this.lifecycleHelper;
                    if (lifecycle.callback == null) {
                        lifecycle.setCallback(((ComponentStateHolder) parent).getComponentState(), true);
                    }
                }
            }
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        this.lifecycleHelper.checkState();
        try {
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onResume() {
        CloseableHandle handle = this.lifecycleHelper.beginScope();
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final void onDestroy() {
        CloseableHandle handle = this.lifecycleHelper.beginDestroy();
        try {
            super.onDestroy();
            // destroyed is set only when super.k returns; a throwing super.k leaves it false.
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final void onStart() {
        this.lifecycleHelper.checkState();
        try {
            super.onStart();
            // oyl.s runs on every call, and oyl.r only when c is true.
            FlowFactories.recordStart(this);
            if (this.showsDialog) {
                FlowFactories.recordLifecycle(this);
            }
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onStop() {
        this.lifecycleHelper.checkState();
        try {
            super.onStop();
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        this.lifecycleHelper.checkState();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable throwable) {
            try {
                Tracer.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        Tracer.p();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.lifecycleHelper.beginDialogTrace("DialogFragment:onCancel").close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Labelled DialogFragment:onDismiss and closed after super.onDismiss on both paths.
        CloseableHandle handle = this.lifecycleHelper.beginDialogTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialog);
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final Context getContext() {
        // Null when the base context is null; otherwise the first olp wrapper is built and reused.
        return super.getContext() == null ? null : (this.contextWrapper33 == null ? (this.contextWrapper33 = new FragmentContextWrapper(this, super.getContext())) : this.contextWrapper33);
    }
}
