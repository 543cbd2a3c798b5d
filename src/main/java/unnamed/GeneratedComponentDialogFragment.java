/*
 * Base fragment that lazily creates a HiltFragmentComponentManager and a FragmentContextWrapper,
 * then injects once. ac and h run the same steps: build the wrapper if it is absent, call e() on
 * the manager, then inject. z returns the wrapper in place of the base context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class GeneratedComponentDialogFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set only together with contextWrapper, so when it is true the wrapper already exists.
     */
    private boolean contextInitialized;
    private final Object componentLock;
    private volatile HiltFragmentComponentManager componentManager;
    /**
     * Makes inject request bD only once, even when both ac and h run.
     */
    private boolean injected;

    public GeneratedComponentDialogFragment() {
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

    protected HiltFragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void h(Context var1) {
        super.h(var1);
        ensureContextWrapper();
        this.bC().e();
        this.inject();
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
           InjectedDialogFragment fragment = (InjectedDialogFragment) this;
        }

    }

    @Override
    public Context z() {
        ContextWrapper var2;
        // Example: with no base context and nothing recorded at wrap time, z returns null. Once
        // wrapped with contextInitialized true, it keeps returning the wrapper even after the base
        // context is gone.
        if (super.z() == null && !contextInitialized) {
            var2 = null;
        } else {
            ensureContextWrapper();
            var2 = contextWrapper;
        }

        return var2;
    }
}
