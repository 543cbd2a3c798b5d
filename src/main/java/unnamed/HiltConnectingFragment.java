package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltConnectingFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private volatile HiltFragmentComponentManager componentManager;

    private boolean needsContextWrapper = false;

    private boolean injected = false;

    public HiltConnectingFragment() {}

    /**
     * Built once. The flag keeps the ServerCallListener.j result from that first call and is never recomputed.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    new FragmentContextWrapper(super.z(), this);
            needsContextWrapper = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers
                .w(this, super.Q());
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, or on a repeat whose activity equals HiltFragmentComponentManager.d of the existing
        // wrapper. Any other activity fails with the message.
        InjectionHelpers.s(
                contextWrapper == null
                        || HiltFragmentComponentManager.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        bC().e();
        inject();
    }

    // Returns the wrapped context, or null while the base context is null and the flag is unset.
    @Override
    public Context z() {
        if (super.z() == null && !needsContextWrapper) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    /**
     * Throws NullPointerException. Because bC calls this, a usable subclass must override it.
     */
    protected HiltFragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        // Double-checked on a volatile field, so createComponentManager runs at most once even
        // across threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected final void inject() {
        // Later ac or h calls skip this block, so injection happens once per instance.
        if (!injected) {
            injected = true;
            bD();
            // Fails if this instance is not the expected fragment subclass.
            ConnectingFragment fragment = (ConnectingFragment) this;
        }
    }

    @Override
    public void h(Context context) {
        super.h(context);
        ensureContext();
        bC().e();
        inject();
    }
}
