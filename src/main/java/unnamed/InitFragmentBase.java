/*
 * Fragment base that lazily creates its HiltFragmentComponentManager and returns a
 * FragmentContextWrapper from z(). Both ac and h prepare the wrapper, call e() on bC(), then call
 * inject(), whose flag lets its body run only once.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.qs.init.InitFragment;

public class InitFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Being volatile, the reference read by the unlocked check in bC is seen by other threads only
     * after the assignment completes.
     */
    private volatile HiltFragmentComponentManager componentManager;
    private boolean disableHilt = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.z();
            contextWrapper = new FragmentContextWrapper(context, this);
            disableHilt = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.w(this, super.Q());
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed to InjectionHelpers.s is true when no wrapper exists yet or d of
        // the wrapper is this activity; a second ac with a different activity makes it false.
        InjectionHelpers.s(contextWrapper == null || HiltFragmentComponentManager.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        bC().e();
        inject();
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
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
        // throw null raises NullPointerException, so bC fails here unless a subclass overrides
        // this method.
        throw null;
    }

    // Builds the component only once for this fragment.
    protected final void inject() {
        // Setting injected before bD makes the later of ac and h skip the body; the cast throws
        // ClassCastException unless this is an InitFragment.
        if (!injected) {
            injected = true;
            bD();
            InitFragment fragment = (InitFragment) this;
        }
    }

    @Override
    public void h(Context context) {
        super.h(context);
        initContextWrapper();
        bC().e();
        inject();
    }

    @Override
    public Context z() {
        ContextWrapper wrapper;
        // Gives null when super.z() is null and disableHilt is false; in every other case it
        // creates the wrapper if absent and returns it.
        if (super.z() == null && !disableHilt) {
            wrapper = null;
        } else {
            initContextWrapper();
            wrapper = contextWrapper;
        }
        return wrapper;
    }
}
