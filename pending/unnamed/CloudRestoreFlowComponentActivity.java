/*
 * Creates one ffi per activity, lazily and under double-checked locking, and registers an injector
 * through h in the constructor; P() returns that ffi's component, and injected records whether
 * injection has already run.
 */
package unnamed;

/**
 * Base of the cloud restore flow activity; creates its component lazily and injects once the
 * context is available.
 */
public class CloudRestoreFlowComponentActivity extends BaseActivity implements ffw {

	private volatile ffi componentManager;

	private final Object lock = new Object();

	public boolean injected = false;

	@Override
	public final Object P() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ffi(this);
				}
			}
		}
		return componentManager.P();
	}

	@Override
	public final aj aG() {
		return ffe.a(this, super.aG());
	}

	public CloudRestoreFlowComponentActivity() {
		h(new CloudRestoreFlowInjector(this));
	}
}
