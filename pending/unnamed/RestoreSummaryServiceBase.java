/*
 * Android service base that creates its component manager lazily and injects its dependency once,
 * on the first onCreate, before the superclass onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.restoresummary.RestoreSummaryEndpointService;

public class RestoreSummaryServiceBase extends BaseService implements HiltComponentHolder {
    /**
     * volatile lets the double-checked creation in bA() see a fully built manager without taking
     * the lock on every call.
     */
    private volatile HiltComponentManager componentManager;
    private final Object componentLock;
    private boolean isInjected;

    public RestoreSummaryServiceBase() {
        super();
        this.componentLock = new Object();
        this.isInjected = false;
    }

    @Override
    public final HiltComponentManager bA() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object bB() {
        return bA().bB();
    }

    @Override
    public void onCreate() {
        // Injects the service's dependency the first time it is created.
        if (!isInjected) {
            isInjected = true;
            // bB() goes through bA(), so the component manager exists before the dependency is
            // assigned.
            bB();
            ((RestoreSummaryEndpointService) this).dependency = ServiceModule.provideDependency();
        }
        super.onCreate();
    }
}
