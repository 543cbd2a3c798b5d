/*
 * Holds a component manager and a context wrapper for a dialog fragment, and makes sure both exist
 * on attach before injection runs. The wrapper is built once from the superclass context, the
 * first time z() or an attach callback needs it, and z() keeps returning it after that. bC()
 * creates the manager at most once under componentLock. Both attach callbacks call the manager's
 * e() and then injectIfNeeded(), so injection through bD() runs only on the first attach. Each
 * inflater returned by e() is a clone bound to a new FragmentContextWrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that creates its component manager lazily and wraps its context and inflater in
 * FragmentContextWrapper, so lookups made through them resolve against this fragment.
 */
class ComponentFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built only by ensureContextWrapper and never reset, so later attaches keep the first
     * wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first check in bC() sees a manager that another thread fully
     * published.
     */
    private volatile HiltFragmentComponentManager componentManager;
    /**
     * Set from ServerCallListener.j when the wrapper is built; once true, z() returns the wrapper
     * even while super.z() is null.
     */
    private boolean hasParentContext = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public ComponentFragmentBase() {}

    @Override
    public Context z() {
        // Returns null only when the superclass has no context and the flag was never set;
        // otherwise it returns the wrapper, building it here on first use.
        if (super.z() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.z();
            this.contextWrapper = new FragmentContextWrapper(
                    context,
                    this
            );

            this.hasParentContext = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        Factory defaultViewModelProviderFactory = InjectionHelpers.w(this,
                super.Q());

        return defaultViewModelProviderFactory;
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    // Only the concrete fragment provides a manager.
    protected HiltFragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    @Override
    public LayoutInflater e(Bundle savedInstanceState) {
        LayoutInflater inflater = super.e(savedInstanceState);

        // Builds a new wrapper around the inflater on every call, unlike z(), which reuses one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void h(Context context) {
        super.h(context);
        ensureContextWrapper();
        // The manager is created if needed and its e() runs before injectIfNeeded calls bD() on
        // it.
        bC().e();
        injectIfNeeded();
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        // Rejects an attach to a different activity: the check passes only if no wrapper exists
        // yet or HiltFragmentComponentManager.d of the existing wrapper is this activity.
        InjectionHelpers.s(
                this.contextWrapper == null || HiltFragmentComponentManager.d(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        bC().e();
        injectIfNeeded();
    }

    protected final void injectIfNeeded() {
        // The flag is set before bD() so injection runs once per instance, even when both the h
        // and ac attach callbacks arrive.
        if (!injected) {
            injected = true;
            bD();
            OptInResultFragmentImpl optInResultFragmentImpl = (OptInResultFragmentImpl) this;
        }
    }
}
