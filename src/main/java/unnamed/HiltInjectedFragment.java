/*
 * Fragment base that supplies a dependency component and a wrapped context. Each attach builds the
 * context wrapper once, attaches the lazily created component manager, and injects at most once.
 * After that, getContext hands out the wrapper instead of the raw context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltInjectedFragment extends BaseFragment implements ComponentHolder2 {
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager
     * created on another thread.
     */
    private volatile FragmentComponentSource componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapping = false;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that a second onAttach does not inject again.
     */
    private boolean injected = false;

    public HiltInjectedFragment() {
    }

    private final void initContextWrapper() {
        // The wrapper is built once, from whatever context the base fragment holds at the first
        // call; later calls leave it and the disable flag alone.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            this.disableContextWrapping = ContextUtils.isContextFixDisabled(super.getContext());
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
        // Passes when nothing has been wrapped yet or when the wrapper's activity is the one now
        // attaching; reattaching to a different activity fails the check.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        ImmutableMaps.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        componentManager().attach();
        inject();
    }

    protected FragmentComponentSource createComponentManager() {
        // Subclasses must override this; the base version throws NullPointerException.
        throw null;
    }

    @Override // unnamed.ComponentHolder2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // unnamed.ComponentHolder2
    public final FragmentComponentSource componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: only one thread calls createComponentManager, and later
            // calls skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails if this is not the expected fragment subclass.
            InjectedFragment injectable = (InjectedFragment)this;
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
        // Returns null while the base fragment has no context, unless wrapping is disabled.
        if (super.getContext() != null || this.disableContextWrapping) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
