/*
 * Attach-time injection base for WorkProfileSetupFragment. Whichever of ac or h runs, it wraps the
 * host context in a FragmentContextWrapper once, ensures the component manager exists through bC,
 * calls its e method and injects; the injected flag limits injection to the first attach. bD
 * forwards to the manager's component, and Q routes the inherited ViewModel factory through
 * InjectionHelpers.w.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.qs.workprofilesetup.WorkProfileSetupFragment;

public class WorkProfileSetupHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile HiltFragmentComponentManager componentManager;
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.z(), this);
            // contextInjected is computed once from the unwrapped host context, and later it lets
            // z return the wrapper even when super.z() is null.
            this.contextInjected = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.w(this, super.Q());
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        InjectionHelpers.s(this.contextWrapper == null || HiltFragmentComponentManager.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        bC().e();
        inject();
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        // Lazy, lock-guarded creation: the volatile read avoids locking once the manager exists,
        // and the inner check keeps a single instance when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    protected HiltFragmentComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // injected is set before bD runs, so if bD or the cast below throws, a later attach
            // does not retry injection.
            bD();
            // Fails fast if this base is used by any other fragment type.
            WorkProfileSetupFragment fragment = (WorkProfileSetupFragment) this;
        }
    }

    @Override
    public void h(Context context) {
        super.h(context);
        initializeContext();
        bC().e();
        inject();
    }

    @Override
    public Context z() {
        // Returns null before attach unless ServerCallListener.j marked the host context.
        if (super.z() != null || this.contextInjected) {
            initializeContext();
            return this.contextWrapper;
        }
        return null;
    }
}
