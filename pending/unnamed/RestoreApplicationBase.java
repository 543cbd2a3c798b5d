/*
 * Application base that owns one ComponentRegistry wrapping itself, and returns it from both
 * lifecycle accessors. On the first onCreate it copies the nav entry state and config holder out
 * of the app component before the parent onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.Restore_Application;

public class RestoreApplicationBase extends BaseApplication {
    private boolean injected = false;
    private final ComponentRegistry lifecycle = new ComponentRegistry(new InstanceWrapper((Object) this, (byte[]) null));

    @Override
    public final ComponentRegistry lifecycleRegistry() {
        return this.lifecycle;
    }

    @Override
    public final LifecycleHost lifecycleOwner() {
        return this.lifecycle;
    }

    @Override
    public void onCreate() {
        // The flag limits the copy to a single time, even if onCreate is entered again.
        if (!this.injected) {
            this.injected = true;
            Object component = getComponent();
            // Casts this to Restore_Application, so the copy only works when the instance is that
            // subclass.
            BaseApplication baseApplication = (Restore_Application) this;
            AppComponent appComponent = (AppComponent) component;
            baseApplication.navEntryState = (NavEntryState) appComponent.gatewayProvider2.get();
            baseApplication.configHolder = appComponent.configHolder;
        }
        super.onCreate();
    }
}
