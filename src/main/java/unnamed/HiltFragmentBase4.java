/*
 * Hilt-style base for NoWifiConnectionFragment. It wraps the fragment's context once, builds the
 * component manager lazily under a lock, and on either onAttach overload creates the component and
 * then injects. Injection runs at most once per instance, and the contextReady flag decides
 * whether getContext keeps serving the wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase4 extends TracedFragmentBase implements ComponentHolder2 {
    private ContextWrapper wrappedContext;
    /**
     * Fixed when the wrapper is first built; when true, getContext returns the wrapper even after
     * the fragment's own context has become null.
     */
    private boolean contextReady;
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    public HiltFragmentBase4() {
        contextReady = false;
        componentLock = new Object();
        injected = false;
    }

    private void ensureContextWrapper() {
        // Built only once, so later attaches reuse the wrapper around the first context.
        if (wrappedContext == null) {
            final Context z = super.getContext();
            wrappedContext = new FragmentContextWrapper(z, this);
            contextReady = ContextUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = this.wrappedContext;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is the same instance; a re-attach to a different activity fails the check.
        ImmutableMaps.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.getComponentManager().create();
        inject();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Same double-checked locking as the volatile field allows: lock only while null, recheck
        // inside.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        // The flag makes repeated attaches inject only once; it is set before the component is
        // built.
        if (!injected) {
            injected = true;
            generatedComponent();
            // Builds the component; the cast checks the concrete fragment type.
            NoWifiConnectionFragment fragment = (NoWifiConnectionFragment) this;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        this.getComponentManager().create();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and contextReady is false; every other
        // call builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }
}
