/*
 * DialogFragment base that lazily builds a ComponentManager, wraps its context in a
 * FragmentContextWrapper, and runs injection from its Activity and Context overrides. Both ac and
 * h first let the base run, then create the wrapper once, call inject() on the manager and trigger
 * generatedComponent() a single time. After that, z() and e() hand out the wrapped context instead
 * of the raw one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class BackupOptInHiltFragment extends DialogFragment implements ComponentHolder2 {
    /**
     * Decided once, when the wrapper is built. If true, z() keeps returning the wrapper even when
     * the base z() yields null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * volatile lets the double-checked locking in componentManager() publish a fully built manager
     * to other threads.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;

    public BackupOptInHiltFragment() {
    }

    /**
     * Only the first call builds the wrapper, so the Activity seen then is the one that ac later
     * checks against.
     */
    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.z(), this);
            this.disableGetContextFix = ContextUtils.isActivityContext(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return ImmutableMaps.createExtras(this, super.Q());
    }

    protected ComponentManager createFragmentComponent() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createFragmentComponent();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater e(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.e(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    protected final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails when a wrapper already exists whose unwrapped Activity differs from this one, that
        // is, when the same instance is reattached to a new Activity.
        ImmutableMaps.checkState(contextWrapper2 == null || ComponentManager.unwrapActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().inject();
        injectIfNeeded();
    }

    @Override
    public void h(Context context) {
        super.h(context);
        ensureContextWrapper();
        componentManager().inject();
        injectIfNeeded();
    }

    @Override
    public Context z() {
        if (super.z() != null || this.disableGetContextFix) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    /** A permission request's outcome, in the shape the peered dialogs override (request code, result); nothing here. */
    // guess: the Tiktok base's hook under the dialogs' shape; the base itself does nothing with it
    public void onRequestPermissionsResult(int requestCode, int resultCode) {
    }
}
