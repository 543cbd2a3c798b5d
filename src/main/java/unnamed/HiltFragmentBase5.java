/*
 * Gives a fragment a lazily built HiltFragmentComponentManager component and a FragmentContextWrapper-wrapped context, and injects once on
 * attach. Both ac(Activity) and h(Context) call the base, build the wrapper, call e() on the
 * component and then inject(). z() and e(Bundle) hand out the wrapped context and inflater.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;

class HiltFragmentBase5 extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile HiltFragmentComponentManager componentManager;
    /**
     * Taken from ServerCallListener.j on the base context when the wrapper is built; it lets z() still return the
     * wrapper once the base context is null.
     */
    private boolean injectedContext = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentBase5() {
    }

    private void initContextWrapper() {
        // Built only once, so a later base context does not replace the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.z(), this);
            this.injectedContext = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.w(this, super.Q());
    }

    protected HiltFragmentComponentManager createComponent() {
        throw null;
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            // The field is volatile, so the unlocked read sees a finished manager; the lock keeps
            // createComponent to a single call.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponent();
                }
            }
        }
        return this.componentManager;
    }

    protected final void inject() {
        // One-shot: bD() makes the component build and return its object, and that result is
        // dropped.
        if (!this.injected) {
            this.injected = true;
            bD();
            SkipDialogFragment fragment = (SkipDialogFragment) this;
        }
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A first attach always passes; a later one fails the InjectionHelpers.s check when HiltFragmentComponentManager.d of the
        // existing wrapper is a different activity.
        if (contextWrapper != null && HiltFragmentComponentManager.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        InjectionHelpers.s(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        bC().e();
        inject();
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    @Override
    public LayoutInflater e(Bundle bundle) {
        LayoutInflater inflater = super.e(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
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
        if (super.z() == null && !this.injectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
