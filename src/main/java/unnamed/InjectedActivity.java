/*
 * Root of the activity chain. It owns one HiltActivityComponentManager built on first use, calls
 * its e() after onCreate and its d() after onDestroy, and sets the four fields BaseFlowActivity
 * needs. Subclasses replace injectMembers with longer versions, and each keeps its own done flag.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

/**
 * Activity that lazily creates its HiltActivityComponentManager component and injects its own fields.
 */
public class InjectedActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private volatile HiltActivityComponentManager component;
    /**
     * Set on the first injectMembers call so later calls return at once; subclasses track this
     * with their own flags instead.
     */
    private boolean injected = false;
    private final Object lock = new Object();

    public InjectedActivity() {
        ct(new InjectionCallback(this, 5));
    }

    @Override
    public final Factory Q() {
        // The default factory from super.Q() is passed through InjectionHelpers.v.
        return InjectionHelpers.v(this, super.Q());
    }

    public void injectMembers() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponent2 dmaActivityComponent = bC().f();
        // Works only when this is a BaseFlowActivity; otherwise it throws ClassCastException.
        BaseFlowActivity baseFlowActivity = (BaseFlowActivity) this;
        AppComponent appComponent = dmaActivityComponent.appComponent;
        baseFlowActivity.logRecorder = (ActivityLauncher) appComponent.activityLauncherProvider.a();
        baseFlowActivity.metricsLogger = appComponent.migrationLogBuilderProvider.a();
        ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.contactsIdMapperProvider.a();
        baseFlowActivity.eventLogger = (LoggingHelper2) appComponent.loggingHelperProvider.a();
        baseFlowActivity.migrationTracker = new ThemeSetupHelper();
    }

    @Override
    public final HiltActivityComponentManager bC() {
        // Double-checked locking. The volatile field lets other threads see a fully built HiltActivityComponentManager, and
        // the recheck under the lock keeps a second one from being made.
        HiltActivityComponentManager current = component;
        if (current == null) {
            Object monitor = lock;
            synchronized (monitor) {
                current = component;
                if (current == null) {
                    current = new HiltActivityComponentManager(this);
                    component = current;
                }
            }
        }
        return current;
    }

    @Override
    public final Object bD() {
        // Delegates to the component manager, creating the manager first if needed.
        return bC().bD();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // e() runs only after super.onCreate, and d() only after super.onDestroy.
        bC().e();
    }

    public void onDestroy() {
        super.onDestroy();
        bC().d();
    }
}
