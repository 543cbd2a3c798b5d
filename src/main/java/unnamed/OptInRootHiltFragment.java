/*
 * Base class for OptInRootFragment that wires in its dependency component and a wrapped context.
 * On attach, through either overload, it builds the context wrapper once, attaches the lazily made
 * component manager and injects once. getContext then returns that wrapper in place of the base
 * context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.backup.optin.navroot.OptInRootFragment;

public class OptInRootHiltFragment extends BaseFragment implements ComponentHolder2 {
    /**
     * Read outside the lock in componentManager, so it is volatile; that way the double-checked
     * creation hands other threads a fully built manager.
     */
    private volatile FragmentComponentSource componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapping = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public OptInRootHiltFragment() {
    }

    private final void initContextWrapper() {
        // Only the first call creates the wrapper and reads the disable flag from the base
        // context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            disableContextWrapping = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the same object as the one passed in.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        ImmutableMaps.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        componentManager().attach();
        inject();
    }

    protected FragmentComponentSource createComponentManager() {
        // Throws NullPointerException unless a subclass overrides it with a real manager source.
        throw null;
    }

    @Override // unnamed.ComponentHolder2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // unnamed.ComponentHolder2
    public final FragmentComponentSource componentManager() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        // injected is set before the component is resolved, so a nested call to inject during
        // resolution does nothing.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails if this is not the expected fragment subclass.
            OptInRootFragment fragment = (OptInRootFragment)this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public Context getContext() {
        // Null before attach or after detach, unless disableContextWrapping is set.
        if (super.getContext() != null || this.disableContextWrapping) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
