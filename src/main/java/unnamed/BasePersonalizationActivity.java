package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

/**
 * The injecting base of PersonalizationActivity: its component is built once, when the context is
 * ready (step 14 of {@link LifecycleStepRunner}), and started and stopped with the activity.
 */
public abstract class BasePersonalizationActivity extends FragmentActivity implements ComponentHolder2 {

    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    public boolean injected = false;

    public BasePersonalizationActivity() {
        super();
        addContextListener(new LifecycleStepRunner(this, 14, null));
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Double-checked locking on a volatile field, so createComponentManager runs at most once. */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onDestroyed();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
