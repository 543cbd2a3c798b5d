/*
 * Builds a setup screen as a GlifLayout with a Lottie animation, optional hint texts and two
 * buttons whose clicks go through the peer, and manages that peer over the fragment's life. The
 * peer is obtained once from an entry point in onAttach(Context), after the Hilt base class has
 * created and injected its component. peer() refuses access before that and after detach. Every
 * lifecycle override opens a trace through traceManager and closes it on both the normal and the
 * throwing path, and getContext and onGetLayoutInflater hand out wrapped contexts instead of the
 * raw ones.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

public final class AnimatedPromptFragment extends HiltSetupFragmentBase implements PeerHost {
    /**
     * Assigned on the first attach and never cleared; reads go through peer() so that the
     * lifecycle checks apply.
     */
    private WhatsappImportFragmentPeer peer;
    private Context wrappedContext2;
    /**
     * Set to true once detach finishes; after that, peer() and onAttach(Context) both throw.
     */
    private boolean destroyed;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The trace must end whether or not the body throws: the catch ends it and rethrows, and
        // any failure from ending it is attached as a suppressed exception.
        this.traceManager.beginTrace();
        GlifLayout glifLayout;
        try {
            prepareCreateView(layoutInflater, viewGroup, bundle);
            final WhatsappImportFragmentPeer peer = this.peer();
            final View inflate = layoutInflater.inflate(2131624254, viewGroup, false);
            glifLayout = (GlifLayout) inflate;
            if (peer.dialogs.isEnabled()) {
                glifLayout.g(peer.permissions.newSpecLoader(308039));
            }
            final Fragment fragment = peer.fragment;
            final Context context = fragment.requireContext();
            final int themeFlag = BuildConstants.VERSION;
            if (DeviceUtil.isGlifExpressiveEnabled(context)) {
                glifLayout.G(fragment.requireContext().getDrawable(2131231249));
            }
            glifLayout.E(2132018361);
            glifLayout.C(2132018359);
            int animationRes;
            // Same as !peer.isAvailable(): the first animation resource is used when the peer is
            // not available, and the second when it is.
            if (true != peer.isAvailable()) {
                animationRes = 2131951659;
            }
            else {
                animationRes = 2131951657;
            }
            final LottieAnimationView lottieAnimationView = (LottieAnimationView)glifLayout.findViewById(2131428164);
            // If the layout has no view with this id, the animation resource and the resultHandler
            // attach are both skipped.
            if (lottieAnimationView != null) {
                lottieAnimationView.i(animationRes);
                peer.resultHandler.attach(lottieAnimationView);
            }
            // Hints are applied only when the peer is available, and the string-array resource is
            // turned into a list first.
            if (peer.isAvailable()) {
                final HintListHelper resources = peer.resources;
                final Context a = fragment.requireContext();
                final String[] stringArray = fragment.requireContext().getResources().getStringArray(2130903043);
                resources.applyHints(a, lottieAnimationView, CollectionUtils2.toList(stringArray));
            }
            final ButtonBar buttonBar = glifLayout.getMixin(ButtonBar.class);
            final ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(fragment.requireContext());
            actionButtonBuilder.setText(2132018421);
            // The click goes through TracedClickListener, which gets the peer's dispatcher, id 210
            // and a label, and wraps the ActionClickListener2 that acts on the peer.
            actionButtonBuilder.listener = new TracedClickListener(peer.dispatcher, 210, "Primary button clicked", new ActionClickListener2(peer, 18), 0);
            actionButtonBuilder.theme = 2132083627;
            actionButtonBuilder.buttonType = 5;
            buttonBar.setPrimaryButton(actionButtonBuilder.build());
            // Built like the primary button, but with its own text, trace id 211, label,
            // ActionClickListener2 selector, theme and buttonType.
            final ActionButtonBuilder actionButtonBuilder2 = new ActionButtonBuilder(fragment.requireContext());
            actionButtonBuilder2.setText(2132017886);
            actionButtonBuilder2.listener = new TracedClickListener(peer.dispatcher, 211, "Secondary button clicked", new ActionClickListener2(peer, 19), 0);
            actionButtonBuilder2.theme = 2132083628;
            actionButtonBuilder2.buttonType = 7;
            buttonBar.setSecondaryButton(actionButtonBuilder2.build(), false);
        }
        catch (Throwable exception) {
            try {
                Tracing.endTrace();
            }
            catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }
        Tracing.endTrace();
        return glifLayout;
    }

    @Override
    public final void onAttach(final Activity activity) {
        this.traceManager.beginTrace();
        try {
            super.onAttach(activity);
        }
        catch (Throwable exception) {
            try {
                Tracing.endTrace();
            }
            catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }
        Tracing.endTrace();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // The base class's getComponentManager calls this once and caches the result.
        return new FragmentComponentManager(this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.traceManager.beginTrace();
        LayoutInflater inflater;
        try {
            final LayoutInflater baseInflater = getBaseLayoutInflater();
            // Clones twice in turn: first into a FragmentContextWrapper built from the base
            // inflater and this fragment, then into one built from this fragment and that first
            // inflater. The returned inflater's context is the outer wrapper.
            final LayoutInflater wrappedInflater = baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new FragmentContextWrapper(this, wrappedInflater));
        }
        catch (Throwable exception) {
            try {
                Tracing.endTrace();
            }
            catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }
        Tracing.endTrace();
        return inflater;
    }

    @Override
    public final WhatsappImportFragmentPeer peer() {
        final WhatsappImportFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(final Context context) {
        this.traceManager.beginTrace();
        try {
            // Checked before super.onAttach, so a second attach fails without reaching the base
            // class's component creation or injection.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base class creates the component and runs inject here, before the entry-point
            // lookup below.
            super.onAttach(context);
            // A repeated attach before detach keeps the existing peer rather than building a new
            // one.
            if (this.peer == null) {
                final PeerProvider7 provider = ContextUtils.getEntryPoint(this, PeerProvider7.class);
                // Span 209 covers only the peer creation and is closed on both paths, the same way
                // as the outer trace.
                final CloseableHandle span = FlowFactories.beginSpan(209, AnimatedPromptFragment.class, "CreatePeer");
                try {
                    this.peer = provider.getPeer();
                }
                catch (Throwable exception) {
                    try {
                        span.close();
                    }
                    catch (Throwable suppressed) {
                        exception.addSuppressed(suppressed);
                    }
                    throw exception;
                }
                span.close();
            }
        }
        catch (Throwable exception) {
            try {
                Tracing.endTrace();
            }
            catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }
        Tracing.endTrace();
    }

    @Override
    public final void handleDetach() {
        final TraceScope scope = this.traceManager.beginDetachTrace();
        try {
            // destroyed is set only if dispatchDetach returns normally; if it throws, the flag
            // stays false and the scope is still closed.
            dispatchDetach();
            this.destroyed = true;
        }
        catch (Throwable exception) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null. Otherwise the wrapper is built on the first call and the
        // same instance is returned afterwards.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext2 == null) {
            this.wrappedContext2 = new FragmentContextWrapper(this, super.getContext());
        }
        return this.wrappedContext2;
    }

}
