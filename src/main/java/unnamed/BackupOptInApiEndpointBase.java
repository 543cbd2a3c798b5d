/*
 * Lazily creates one ServiceComponentManager per service using double-checked locking. On the
 * first onCreate, it calls bD() and assigns the endpoint component before the base service starts.
 */
package unnamed;

import com.google.android.apps.restore.backup.apiservice.BackupOptInApiEndpointService;

public class BackupOptInApiEndpointBase extends BaseService implements GeneratedComponentManagerHolder {
	private volatile ServiceComponentManager component;
	private final Object lock = new Object();
	private boolean initialized = false;
	
	@Override
	public final Object bD() {
		return bC().bD();
	}
	
	@Override
	public final ServiceComponentManager bC() {
		// component is volatile and is checked again under lock. Concurrent first calls therefore
		// build only one manager, and later calls skip the lock.
		if (component == null) {
			synchronized (lock) {
				if (component == null) {
					component = new ServiceComponentManager(this);
				}
			}
		}
		return component;
	}
	
	@Override
	public void onCreate() {
		// inject the service's dependencies only once
		if (!initialized) {
			initialized = true;
			bD();
			((BackupOptInApiEndpointService) this).component = ServiceComponent2.provideEndpointComponent();
		}
		// super.onCreate runs on every call, after injection on the first one.
		super.onCreate();
	}
}
