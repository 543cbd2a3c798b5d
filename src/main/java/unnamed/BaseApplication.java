/*
 * Application base that owns the component manager and, in onCreate, copies the metrics
 * initializer and RestoreManager from the component onto the app.
 */
package unnamed;

import android.app.Application;

import com.google.android.apps.restore.Restore_Application;

public class BaseApplication extends Application implements ComponentOwner {

    private final ComponentManager componentHolder = new ComponentManager(new ApplicationHolder(this));

    @Override
    public final Object getComponent() {
        return componentHolder.getComponent();
    }

    /** Whether the app's creation is traced: only while the system records traces. */
    protected final boolean isStartupTracingEnabled() {
        return android.os.Trace.isEnabled();
    }

    @Override
    public void onCreate() {
        // Both casts must hold, or onCreate throws ClassCastException; the two fields are set
        // before super.onCreate() runs.
        AppComponent baseComponent = (AppComponent) getComponent();
        Restore_Application androidApp = (Restore_Application) this;
        
        androidApp.metricsInitializer = baseComponent.initializerRegistry.provide();
        androidApp.restoreManager = baseComponent.transmitterProvider.provide();
        androidx.work.WorkManager.initialize(this, baseComponent.workerFactory());
        super.onCreate();
    }
}
