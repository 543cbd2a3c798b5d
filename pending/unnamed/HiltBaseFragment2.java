/*
 * Fragment base that wraps the host context once and lazily creates a single component holder.
 * Either onAttach overload prepares that holder and requests the component once. The Activity
 * overload first checks that a repeat attach comes from the same activity the wrapper was built
 * over. getContext hands out the wrapper instead of the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltBaseFragment2 extends BaseFragment implements ComponentHolder2 {
    private ContextWrapper contextWrapper;
    /**
     * Holds ContextUtils.needsWrapper for the context seen at the first wrap. getContext reads it
     * when the fragment has no current context.
     */
    private boolean contextInitialized = false;

    private volatile ComponentManager componentManagerInstance;

    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltBaseFragment2() {
    }

    /**
     * Creates the wrapper only once, so later calls keep the wrapper and flag from the first
     * context, even if the base context changes.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            this.contextWrapper = new ContextWrapperFactory(super.getContext(), this);
            this.contextInitialized = ContextUtils.needsWrapper(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return ImmutableMaps.wrapFragmentFactory(this, super.getViewModelFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // sameContext is true when no wrapper exists yet or the wrapper unwraps to this activity.
        // A second attach to a different activity makes checkState fail.
        if (wrapper != null && ComponentManager.unwrap(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        ImmutableMaps.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.getComponentManager().prepare();
        this.injectOnce();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object getComponent() {
        return this.getComponentManager().getComponent();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void injectOnce() {
        // Both onAttach overloads can run for one attach, and this guard makes the component fetch
        // happen only once per instance.
        if (!this.injected) {
            this.injected = true;
            this.getComponent();
            TrampolineFragment fragment = (TrampolineFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.getComponentManager().prepare();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no current context and the recorded flag is false.
        // Otherwise it returns the existing wrapper, or builds one.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
