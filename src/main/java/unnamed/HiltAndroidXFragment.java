package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltAndroidXFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private volatile HiltFragmentComponentManager componentManager;

    private boolean needsContextWrapper = false;

    private boolean injected = false;

    public HiltAndroidXFragment() {}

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

    @Override
    public LayoutInflater e(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.e(savedInstanceState);
        // Returns a new inflater whose context wraps the original inflater. The inflater from
        // super is left as it is.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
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
            FragmentHook fragment = (FragmentHook) this;
        }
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

    @Override
    public void h(Context context) {
        super.h(context);
        ensureContext();
        bC().e();
        inject();
    }
}
