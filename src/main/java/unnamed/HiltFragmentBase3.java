/*
 * Injection base for UnsupportedSourceFragment. Both ac and h wrap the host context once, create
 * the component manager lazily through bC, call its e method and inject; the injected flag stops
 * the second attach from injecting again. z hands out the wrapped context, and Q routes the
 * default ViewModel factory through InjectionHelpers.w.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.qs.unsupportedsource.UnsupportedSourceFragment;

public class HiltFragmentBase3 extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile HiltFragmentComponentManager componentManager;
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.z(), this);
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
        // On the first attach contextWrapper is still null, so the check passes. On a later
        // attach, the activity behind the existing wrapper must be the one passed in, otherwise
        // InjectionHelpers.s receives false with this message.
        InjectionHelpers.s(this.contextWrapper == null || HiltFragmentComponentManager.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        bC().e();
        inject();
    }

    @Override
    public final HiltFragmentComponentManager bC() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once a
        // manager is set, and the second check under componentLock stops two threads from both
        // creating one.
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
        // As written this throws a NullPointerException, so bC only succeeds where a subclass
        // overrides it.
        throw null;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            bD();
            // Fails fast if this base is used by any other fragment type.
            UnsupportedSourceFragment fragment = (UnsupportedSourceFragment) this;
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
        // Null before attach unless ServerCallListener.j marked the host context; otherwise always the wrapper.
        if (super.z() != null || this.contextInjected) {
            initializeContext();
            return this.contextWrapper;
        }
        return null;
    }
}
