/*
 * Creates one ffi per activity, lazily and under double-checked locking, and registers an injector
 * through h in the constructor; P() returns that ffi's component, and injected records whether
 * injection has already run.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

/**
 * Base of the cloud restore flow activity; creates its component lazily and injects once the
 * context is available.
 */
public class CloudRestoreFlowComponentActivity extends BaseActivity implements ComponentHolder2 {

	private volatile ActivityComponentManager componentManager;

	private final Object lock = new Object();

	public boolean injected = false;

	@Override
	public final Object componentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Factory Q() {
		return ImmutableMaps.v(this, super.Q());
	}

	public CloudRestoreFlowComponentActivity() {
		addContextReadyListener(new CloudRestoreFlowInjector(this));
	}
}
