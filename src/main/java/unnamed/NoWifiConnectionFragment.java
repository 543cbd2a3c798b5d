/*
 * Shows a GlifLayout screen with a themed, tinted icon and one primary button whose click goes
 * through the peer, and manages that peer over the fragment's life. The peer comes from
 * NoWifiConnectionFragmentComponent on the first onAttach(Context), after the base class has
 * created its component and injected, and peer() rejects access before that and after detach. Each
 * lifecycle override opens a trace and closes it on both paths. The fragment also supplies
 * view-model extras with empty default arguments and hands out ComponentContextWrapper-based
 * contexts.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class NoWifiConnectionFragment extends HiltFragmentBase4 implements PeerHost {
    /**
     * Set on the first attach and never cleared; read through peer() so that the lifecycle checks
     * run.
     */
    private NoWifiConnectionFragmentPeer peer;
    private Context wrappedFragmentContext;
    /**
     * Becomes true after a detach that returns normally, and then blocks peer() and any further
     * attach.
     */
    private boolean destroyed;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Ended in the catch, with any failure from ending attached as suppressed, or just before
        // the layout is returned.
        this.traceManager.beginTrace();
        GlifLayout glifLayout;
        try {
            prepareCreateView(layoutInflater, viewGroup, bundle);
            final NoWifiConnectionFragmentPeer peer = peer();
            final View inflate = layoutInflater.inflate(2131624255, viewGroup, false);
            glifLayout = (GlifLayout) inflate;
            // A spec loader built from config is set only while featureGate is enabled.
            if (peer.featureGate.isEnabled()) {
                glifLayout.g(peer.config.newSpecLoader(308898));
            }
            final Fragment account = peer.account;
            final Context context = account.requireContext();
            final int themeFlag = IconDefaults.STYLE;
            // useExpressiveLayout picks one of two icon resources; both branches set it on the
            // same ItemLayoutMixin.
            if (DeviceUtil.useExpressiveLayout(context)) {
                glifLayout.getMixin(ItemLayoutMixin.class).setIconRes(2131231037);
            }
            else {
                glifLayout.getMixin(ItemLayoutMixin.class).setIconRes(2131231039);
            }
            final TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so an attribute that points at another resource is followed to
            // its final value, whose data is then used as the icon tint.
            account.requireContext().getTheme().resolveAttribute(2130968857, typedValue, true);
            glifLayout.getMixin(ItemLayoutMixin.class).setTintColor(typedValue.data);
            final ButtonBar buttonBar = glifLayout.getMixin(ButtonBar.class);
            final ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(account.requireContext());
            actionButtonBuilder.buttonType = 5;
            actionButtonBuilder.setText(2132017895);
            // The click is wrapped by TracedClickListener with navEntryState, id 206 and a label,
            // around the ActionClickListener2 that acts on the peer.
            actionButtonBuilder.listener = new TracedClickListener(peer.navEntryState, 206, "Primary clicked", new ActionClickListener2(peer, 17), 0);
            buttonBar.setPrimaryButton(actionButtonBuilder.build());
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
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Copies the base extras, then replaces the default-args entry with an empty Bundle, so
        // view models created with these extras get no arguments through that key.
        final MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(CreationExtrasKeys.DEFAULT_ARGS_KEY, new Bundle());
        return extras;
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
        // Called once by the base class's getComponentManager, which caches the result.
        return new FragmentComponentManager(this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.traceManager.beginTrace();
        LayoutInflater inflater;
        try {
            final LayoutInflater baseInflater = getBaseLayoutInflater();
            final LayoutInflater wrappedInflater = baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
            // The second clone uses ComponentContextWrapper, so the outermost context is that
            // wrapper around the FragmentContextWrapper-based inflater.
            inflater = wrappedInflater.cloneInContext(new ComponentContextWrapper(this, wrappedInflater));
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
    public final NoWifiConnectionFragmentPeer peer() {
        final NoWifiConnectionFragmentPeer peer = this.peer;
        // The null check comes first, so an instance that was never attached reports the
        // initialization error.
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
            // Runs before super.onAttach, so a reused instance fails before the base class touches
            // its component.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base class creates the component and injects here, so the entry-point lookup
            // below comes after that.
            super.onAttach(context);
            // The peer is built only once; a repeated attach before detach keeps it.
            if (this.peer == null) {
                final NoWifiConnectionFragmentComponent component = ContextUtils.getEntryPoint(this, NoWifiConnectionFragmentComponent.class);
                // Span 205 wraps only the createPeer call and is closed whether or not that call
                // throws.
                final CloseableHandle span = FlowFactories.beginSpan(205, NoWifiConnectionFragment.class, "CreatePeer");
                try {
                    this.peer = component.createPeer();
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
            dispatchDetach();
            // Marked only after dispatchDetach returns; a throw leaves destroyed false and still
            // closes the scope.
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
        // Null while detached; otherwise the ComponentContextWrapper is built on the first call
        // and the same instance is reused.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedFragmentContext == null) {
            this.wrappedFragmentContext = new ComponentContextWrapper(this, super.getContext());
        }
        return this.wrappedFragmentContext;
    }
}
