/*
 * Keeps one lazily created ComponentManager per fragment and runs injection at most once. Both
 * onAttach overloads follow the same order: wrap the context, prepare the manager, then inject.
 * getContext hands out the wrapper rather than the base context. createComponentManager throws in
 * this class, so a subclass has to override it before the first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Fragment base that wraps its context and sets up its component when attached. */
class HiltFragment2 extends BaseFragment implements ComponentHolder2 {

    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext has become
     * null.
     */
    private boolean contextInjected = false;
    /**
     * volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so a second attach does not fetch the component again.
     */
    private boolean injectionDone = false;

    public HiltFragment2() {}

    /**
     * Only the first call builds the wrapper; later attaches reuse it, which is why
     * onAttach(Activity) checks the activity still matches.
     */
    private void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return ImmutableMaps.wrapViewModelExtras(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach has no wrapper yet and always passes; a later attach fails if the
        // wrapped context belongs to a different activity.
        ImmutableMaps.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        getComponentManager().prepare();
        injectIfNeeded();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Checked again inside the lock so two threads racing here create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected final void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set first, so any later call skips this block even if fetching the
            // component throws.
            injectionDone = true;
            generatedComponent();
            // The cast only checks that this is the injected fragment type.
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        getComponentManager().prepare();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // Before the first attach, or after detach when contextInjected is false, the base context
        // is null and null is returned; otherwise the wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            wrapper = null;
        } else {
            initContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }
}
