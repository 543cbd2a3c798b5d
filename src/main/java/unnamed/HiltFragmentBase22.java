/*
 * Dialog fragment base that lazily creates a ComponentManager and wraps the host context in a
 * FragmentContextWrapper. It runs a one-time injection on attach. Each onAttach overload builds
 * the wrapper, notifies the manager and then injects. getContext returns the wrapper, and layout
 * inflaters are cloned onto a wrapped context. View-model factories come from
 * ImmutableMaps.getFragmentFactory around the superclass factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBase22 extends androidx.fragment.app.DialogFragment implements ComponentHolder2 {

    private ContextWrapper componentContext;
    private boolean contextInjected = false;

    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;

    // Provided by subclasses.
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field: createComponentManager runs once even if two
        // threads ask at the same time.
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
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Only the first call builds anything, so the wrapper and contextInjected reflect the
        // context seen at the first attach.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new FragmentContextWrapper(superContext, this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    private boolean injected = false;

    protected final void injectIfNeeded() {
        // Setting the flag before generatedComponent makes later attaches no-ops. The cast fails
        // with ClassCastException unless the concrete fragment is a SuggestedActionsFragment.
        if (!injected) {
            injected = true;
            generatedComponent();
            SuggestedActionsFragment injectable = (SuggestedActionsFragment) this;
        }
    }

    public HiltFragmentBase22() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass can call onAttach(Activity) from here, which is why building the wrapper
        // and injecting are guarded to run only once.
        super.onAttach(context);
        initializeComponentContext();
        componentManager().onAttached();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, its activity must equal the one now attaching; otherwise
        // the state check fails with the message below.
        ImmutableMaps.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        componentManager().onAttached();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // Returns null only when both the superclass context is null and contextInjected is false.
        // Otherwise it returns the wrapper from the first build.
        if (super.getContext() == null && !contextInjected) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInstance = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a FragmentContextWrapper built on the superclass inflater and this
        // fragment. Views inflated through it therefore see the wrapped context, not the raw host
        // one.
        return superInstance.cloneInContext(new FragmentContextWrapper(superInstance, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
