package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

/**
 * The injecting base of IosSetupActivity: {@link InjectionCallback} kind 3 injects its fields once, when the
 * context is ready; the component is started and stopped with the activity.
 */
public class SetupActivity extends FragmentActivity implements ComponentHolder2 {

    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    public boolean injected = false;

    public SetupActivity() {
        super();
        ct(new InjectionCallback(this, 3));
    }

    /** Double-checked locking on a volatile field, so the manager is made at most once. */
    @Override
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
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
}
