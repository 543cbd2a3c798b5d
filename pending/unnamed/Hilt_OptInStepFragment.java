/*
 * Gives OptInStepFragment its Hilt plumbing: a qzh wrapper around the fragment's context, a lazily
 * created component manager, and a single injection on attach. Both attach callbacks, h(Context)
 * and ab(Activity), first ensure the wrapped context, then call e() on the manager, then inject.
 * z() and e(Bundle) hand out the wrapped context so that inflated views see it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class Hilt_OptInStepFragment extends r implements HiltComponentHolder {
    private ContextWrapper componentContext;
    /**
     * volatile, so the unlocked first read in bA sees a manager fully published by another thread.
     */
    private volatile qyr componentManager;
    private boolean contextInitialized;
    private final Object componentLock;
    private boolean injectionDone;

    public Hilt_OptInStepFragment() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    private final void ensureContext() {
        if(this.componentContext == null) {
            Context context = super.z();
            this.componentContext = new qzh(context, this);
            // Records qom.q of the base context; z() relies on it to decide whether to return null
            // before attach.
            this.contextInitialized = qom.q(super.z());
        }
    }

    @Override
    public final ant P() {
        return qom.n(this, super.P());
    }

    protected qyr createComponentManager() {
        // As written it throws a NullPointerException, so bA() yields a manager only where a
        // subclass overrides this.
        throw null;
    }

    @Override
    public final qyr bA() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectOnce() {
        if(!this.injectionDone) {
            // The flag is set before injecting, so a repeated attach callback never injects twice.
            this.injectionDone = true;
            this.bB();
            // Fails fast if this base is used by a fragment other than the one it was generated for.
            OptInStepFragment fragment = (OptInStepFragment) this;
        }
    }

    @Override
    public void ab(Activity activity) {
        super.ab(activity);
        // A later attach must target the same activity as the existing wrapper; the first attach
        // passes because no wrapper exists yet.
        ChecksAndDefaults.U(this.componentContext == null || qyr.d(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.bA().e();
        this.injectOnce();
    }

    @Override
    public final Object bB() {
        return this.bA().bB();
    }

    @Override
    public LayoutInflater e(Bundle bundle) {
        LayoutInflater inflater = super.e(bundle);
        Context context = new qzh(inflater, this);
        return inflater.cloneInContext(context);
    }

    @Override
    public void h(Context context) {
        super.h(context);
        this.ensureContext();
        this.bA().e();
        this.injectOnce();
    }

    @Override
    public Context z() {
        // Returns null only when there is no base context and contextInitialized is false;
        // otherwise it returns the cached wrapper.
        if(super.z() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }
}
