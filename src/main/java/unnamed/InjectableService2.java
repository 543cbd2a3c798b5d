/*
 * Builds its MigrateComponent lazily, at most once even across threads. On the first onCreate it
 * injects members through that component and sets the service's dependency, all before the base
 * class's onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.restoresummary.RestoreSummaryEndpointService;

public class InjectableService2 extends BaseService implements ComponentHolder2 {
    /**
     * Volatile so that the unlocked null check sees a fully built component once another thread
     * has stored it.
     */
    private volatile MigrateComponent component;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override // unnamed.ComponentHolder2
    public final MigrateComponent getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new MigrateComponent(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().injectMembers();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            ((RestoreSummaryEndpointService)this).dependency = ServiceComponent2.provideExn();
        }
        super.onCreate();
    }
}
