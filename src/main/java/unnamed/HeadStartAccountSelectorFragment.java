/*
 * Fragment for the account selection screen. On first attach it gets a peer from an injected
 * factory. When its view is created it inflates the layout, starts account selection in the view
 * model's scope, subscribes to the UI state, and adds a traced sign-in footer button. Most
 * lifecycle overrides open a trace with traceManager.i and end it with Tracer.p on both normal and
 * failing paths. A failure while ending the trace is attached as suppressed. Once k sets
 * destroyed, a later peer access or attach throws.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class HeadStartAccountSelectorFragment extends HiltFragmentBase implements PeeredFragment {
    /**
     * Set only at the end of k, and only when aO returns normally.
     */
    private boolean destroyed;
    /**
     * Assigned at most once, in h. a() throws while it is null.
     */
    private AutoRemovingStableEnvironmentManager peer;
    /**
     * Built on the first z call that has an inherited context, then reused.
     */
    private Context wrappedContext;
    private final FragmentCallbacksTraceManager traceManager = new FragmentCallbacksTraceManager(this);

    public HeadStartAccountSelectorFragment() {
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        traceManager.i();
        GlifLayout layout;
        try {
            // The inherited step runs before the peer is read, and a() throws here if attach never
            // created the peer.
            aV(inflater, parent, savedInstanceState);
            AutoRemovingStableEnvironmentManager fragmentPeer = a();
            inflater.getClass();
            // attachToRoot is false, so the parent is left alone. The inflated root must be a
            // GlifLayout or the cast below fails.
            View view = inflater.inflate(2131624146, parent, false);
            view.getClass();
            layout = (GlifLayout) view;
            // guess: the peer (the merged class's first constructor) holds visual elements, state adapter and
            // trace creator in its settings, removalDelay and removalScheduler slots, in that order.
            layout.g(((VisualElementFactory) fragmentPeer.settings).createVisualElement(252492));
            LayoutStyler.m(layout);
            AccountSelectorViewModel viewModel = fragmentPeer.getStableEnvironment();
            Object argument = fragmentPeer.getEnvironmentSetter();
            // The argument read from the peer must be a String, or the cast throws before the
            // coroutine is launched.
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountSelectionContinuation(viewModel, (String) argument, null, 1));
            // The adapter turns the view model's uiState into something SubscriptionMixin can
            // watch. Updates go to a PeerFutureCallback bound to the peer.
            SubscriptionMixin.as(((FlowDataSourceAdapter) fragmentPeer.getRemovalDelay()).a(fragmentPeer.getStableEnvironment().uiState), new PeerFutureCallback(fragmentPeer, 14));
            nbn footerBar = layout.k(nbn.class);
            DimmingFooterButtonBuilder buttonBuilder = new DimmingFooterButtonBuilder(layout.getContext());
            buttonBuilder.b(2132017971);
            Object traceCreator = fragmentPeer.getRemovalScheduler();
            ClickHandler clickAction = new ClickHandler(fragmentPeer, 12, null);
            // Clicks go through a TracedClickListener labeled "Sign in clicked", which wraps the
            // ClickHandler built from the peer.
            buttonBuilder.b = new TracedClickListener((NavEntryState) traceCreator, 66, "Sign in clicked", clickAction, 0);
            footerBar.u(buttonBuilder.a());
        } catch (Throwable e) {
            try {
                Tracer.p();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.p();
        return layout;
    }

    @Override
    public final CreationExtras S() {
        // Extends the inherited extras with an empty Bundle under DefaultArgsViewModel.c.
        EditableCreationExtras extras = new EditableCreationExtras(super.S());
        extras.b(DefaultArgsViewModel.c, new Bundle());
        return extras;
    }

    @Override
    public final void ac(Activity activity) {
        traceManager.i();
        try {
            super.ac(activity);
        } catch (Throwable e) {
            try {
                Tracer.p();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.p();
    }

    @Override
    public final void am(Bundle memento) {
        // The existing arguments Bundle is checked before super.am replaces it.
        Bundle arguments = this.arguments;
        // Passes only when no arguments exist yet or the same Bundle is supplied again.
        msj.aT(arguments == null || arguments == memento,
                "Cannot overwrite fragment arguments. See - http://docs.example/dagger/fragmentpeers.md#argument");
        super.am(memento);
    }

    @Override
    protected final HiltFragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final AutoRemovingStableEnvironmentManager a() {
        AutoRemovingStableEnvironmentManager current = this.peer;
        if (current == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return current;
    }

    @Override
    public final LayoutInflater e(Bundle savedInstanceState) {
        traceManager.i();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = aB();
            // Two wrappers are layered: FragmentContextWrapper around the base inflater, then olp around that.
            LayoutInflater wrappedInflater = baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new FragmentContextWrapper(this, wrappedInflater));
        } catch (Throwable e) {
            try {
                Tracer.p();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.p();
        return inflater;
    }

    @Override
    public final void h(Context context) {
        traceManager.i();
        try {
            // A destroyed instance cannot be reused; a new fragment must be created.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.h(context);
            // The null check keeps the first peer across repeated attach calls before destroy.
            if (this.peer == null) {
                HeadStartAccountSelectorPeerFactory factory = AccountFragmentHelpers.h(this, HeadStartAccountSelectorPeerFactory.class);
                // A span named "CreatePeer" times the factory call and is closed on both normal
                // and failing paths.
                TraceSpan section = FlowFactories.beginSpan(65, HeadStartAccountSelectorFragment.class, "CreatePeer");
                try {
                    this.peer = factory.createPeer();
                } catch (Throwable e) {
                    try {
                        section.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                section.close();
            }
        } catch (Throwable e) {
            try {
                Tracer.p();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.p();
    }

    @Override
    public final void k() {
        CloseableHandle trace = traceManager.b();
        try {
            // aO runs first, so destroyed stays false if it throws.
            aO();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        trace.close();
    }

    // Returns null while detached, otherwise a lazily created wrapper around the base context.
    @Override
    public final Context z() {
        if (super.z() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            this.wrappedContext = new FragmentContextWrapper(this, super.z());
        }
        return this.wrappedContext;
    }
}
