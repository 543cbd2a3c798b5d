/*
 * Base class for the start-restore fragment that connects it to dependency injection. It wraps the
 * base context once, creates the component manager lazily and injects at most once, whether ac or
 * h runs first. It also routes onStart through l, which subclasses can override.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.qs.startrestore.StartRestoreFragment;

public class HiltStartRestoreFragment extends BaseFragment implements GeneratedComponentManagerHolder {
	private ContextWrapper contextWrapper;

	private boolean contextInjected = false;

	private volatile HiltFragmentComponentManager componentManager;

	private final Object componentLock = new Object();


	private boolean injected = false;

	private void ensureContext() {
		if (contextWrapper == null) {
			Context superContext = super.z();
			contextWrapper = new FragmentContextWrapper(superContext, this);
			contextInjected = ServerCallListener.j(super.z());
		}
	}

	@Override
	public final Factory Q() {
		return InjectionHelpers.w(this, super.Q());
	}

	@Override
	public void ac(Activity activity) {
		super.ac(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// On a repeat call the wrapper already exists, so the check compares the activity behind
		// it with the new one.
		InjectionHelpers.s(wrapper == null || HiltFragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		bC().e();
		injectIfNeeded();
	}

	@Override
	public final HiltFragmentComponentManager bC() {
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
	public final Object bD() {
		return bC().bD();
	}

	protected HiltFragmentComponentManager createComponentManager() {
		throw null;
	}

	protected final void injectIfNeeded() {
		// The flag is set before bD runs, so a second call from ac or h does nothing. If bD
		// throws, injection is not tried again.
		if (!injected) {
			injected = true;
			bD();
			StartRestoreFragment fragment = (StartRestoreFragment) this;
		}
	}

	@Override
	public void h(Context context) {
		super.h(context);
		ensureContext();
		bC().e();
		injectIfNeeded();
	}

	@Override
	public Context z() {
		if (super.z() == null && !contextInjected) {
			return null;
		}

		ensureContext();
		return contextWrapper;
	}

	// guess: onStart under the shrunk names of this screen's table: the screen overrides l, and aD is
	// the base's own onStart work
	@Override
	public void onStart() {
		l();
	}

	/**
	 * An override of l that never calls aD also skips the base onStart.
	 */
	public void l() {
		aD();
	}

	/**
	 * Final, so subclasses cannot replace the call that reaches super.onStart.
	 */
	public final void aD() {
		super.onStart();
	}
}
