/*
 * Hilt-style base for AnimatedPromptFragment with the same flow as its sibling base. It wraps the
 * context once, creates the component manager lazily under componentLock, and on attach calls
 * create and then a one-time inject. getContext serves the cached wrapper unless the fragment is
 * detached and contextReady is false.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltSetupFragmentBase extends TracedFragmentBase implements ComponentHolder2 {
    private ContextWrapper wrappedContext;
    /**
     * Captured from ContextUtils when the wrapper is first made; when true, the wrapper stays
     * available after detach.
     */
    private boolean contextReady;
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    public HiltSetupFragmentBase() {
        contextReady = false;
        componentLock = new Object();
        injected = false;
    }

    private void ensureContextWrapper() {
        // The wrapper and contextReady are computed only on the first call; every later call is a
        // no-op.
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
        // On the first attach the wrapper is null and the check passes; after that, it passes only
        // if the wrapper resolves to the very same activity.
        ImmutableMaps.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.getComponentManager().create();
        inject();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The lock is entered only while the manager is still null, and the inner check keeps
        // racing threads from building two.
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
        // Guarded so that the component is built and the type cast runs only on the first attach.
        if (!injected) {
            injected = true;
            generatedComponent();
            // Builds the component; the cast checks the concrete fragment type.
            AnimatedPromptFragment fragment = (AnimatedPromptFragment) this;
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
        // Null comes back only when both the base context and contextReady are absent; otherwise
        // the lazily made wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }
}
