/*
 * Gives a fragment a lazily built AccountFragmentComponentManager component and an FragmentContextWrapper-wrapped context. Both attach callbacks
 * call the base, build the wrapper, call c() on the component and run inject() once, and z()
 * returns the wrapper.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.headstart.HeadStartBackupFragment;

public class HeadStartFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private volatile AccountFragmentComponentManager component;
    private ContextWrapper contextWrapper;
    /**
     * Despite its name, holds ServerCallListener.j of the base context for z(); the one-shot injection flag is
     * injectedFlag.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();
    private boolean injectedFlag = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.z(), this);
            this.injected = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return AccountFragmentHelpers.m(this, super.Q());
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Fails the InjectionHelpers.s check only when the HiltFragmentComponentManager.d of an existing wrapper differs from this
        // activity; a first attach passes.
        if (contextWrapper != null && HiltFragmentComponentManager.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        InjectionHelpers.s(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        bC().c();
        inject();
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    protected AccountFragmentComponentManager createComponent() {
        throw null;
    }

    @Override
    public final AccountFragmentComponentManager bC() {
        // Double-checked lazy creation of the component manager.
        if (this.component == null) {
            // Volatile field plus lock: createComponent runs at most once even when first calls
            // race.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    protected final void inject() {
        if (!this.injectedFlag) {
            // Set before bD(), so even if bD() throws, inject() will not retry.
            this.injectedFlag = true;
            bD();
            HeadStartBackupFragment fragment = (HeadStartBackupFragment) this;
        }
    }

    @Override
    public void h(Context context) {
        super.h(context);
        initContextWrapper();
        bC().c();
        inject();
    }

    @Override
    public Context z() {
        // Returns null only when the base context is null and injected is false; otherwise the
        // wrapper is built on demand.
        if (super.z() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
