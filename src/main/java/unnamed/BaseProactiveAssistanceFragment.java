package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The generated Hilt base of ProactiveAssistanceFragmentDeprecated: builds the fragment's component
 * manager once, wraps its context, and injects on the first attach.
 */
public class BaseProactiveAssistanceFragment extends Fragment implements ComponentHolder2 {
    private ContextWrapper componentContext;
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    private boolean injected = false;

    // Provided by the fragment.
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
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
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    protected final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        componentManager().onAttached();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        ImmutableMaps.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        componentManager().onAttached();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
