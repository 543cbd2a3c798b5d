/*
 * Base dialog fragment that lazily creates a HiltFragmentComponentManager and a
 * FragmentContextWrapper, then injects once. ac and h run the same steps: build the wrapper if it
 * is absent, call e() on the manager, then inject. z returns the wrapper in place of the base
 * context, and e hands out an inflater cloned into a wrapper context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class GeneratedComponentFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private final Object componentLock;
    private volatile HiltFragmentComponentManager componentManager;
    /**
     * Set only together with contextWrapper, so when it is true the wrapper already exists and z
     * can return it.
     */
    private boolean contextInitialized;
    /**
     * Makes inject request bD only once, even when both ac and h run.
     */
    private boolean injected;

    public GeneratedComponentFragment() {
        super();
        contextInitialized = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Wraps the base context once and keeps the first wrapper. contextInitialized records ServerCallListener.j
     * for the context present at that moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.z(), this);
            contextInitialized = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.w(this, super.Q());
    }

    protected HiltFragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        // The lock is taken only while the manager is null. The check inside stops two threads
        // from both creating one, and volatile makes the unlocked read see a finished manager.
        if (componentManager == null) {
           Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            bD();
           InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @Override
    public void ac(Activity var1) {
        super.ac(var1);
        ContextWrapper cw = contextWrapper;
        // A repeated attach must bring the same activity the wrapper was built on, or InjectionHelpers.s fails
        // with this message.
        InjectionHelpers.s(cw == null || HiltFragmentComponentManager.d(cw) == var1, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.bC().e();
        this.inject();
    }

    @Override
    public final Object bD() {
        return this.bC().bD();
    }

    @Override
    public LayoutInflater e(Bundle var1) {
        // Each call builds a fresh FragmentContextWrapper around this inflater rather than reusing
        // the cached contextWrapper.
        LayoutInflater var2 = super.e(var1);
        // The inflater is cloned with a FragmentContextWrapper built from it and this fragment.
        return var2.cloneInContext(new FragmentContextWrapper(var2, this));
    }

    @Override
    public void h(Context var1) {
        super.h(var1);
        ensureContextWrapper();
        this.bC().e();
        this.inject();
    }

    @Override
    public Context z() {
        ContextWrapper cw;
        // Example: with no base context and nothing recorded at wrap time, z returns null. Once
        // wrapped with contextInitialized true, the same wrapper is returned on every later call,
        // even after the base context is gone.
        if (super.z() != null || contextInitialized) {
            ensureContextWrapper();
            cw = contextWrapper;
        } else {
            cw = null;
        }
        return cw;
    }
}
