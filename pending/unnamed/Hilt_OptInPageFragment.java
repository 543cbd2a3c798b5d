/*
 * Gives OptInPageFragment its Hilt plumbing by wrapping its context in qzh, creating the component
 * manager lazily and injecting once. h(Context) and ab(Activity) follow the same order: wrap the
 * context, call e() on the manager, inject. z() returns the wrapper, and e(Bundle) clones the
 * inflater onto a wrapper so that views inflate with it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class Hilt_OptInPageFragment extends r implements HiltComponentHolder {
    private ContextWrapper componentContext;
    /**
     * volatile, so the unlocked check in bA never sees a half-built manager from another thread.
     */
    private volatile qyr componentManager;
    private boolean contextInitialized;
    private final Object componentLock;
    private boolean injectionDone;

    public Hilt_OptInPageFragment() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    private final void ensureContext() {
        if(this.componentContext == null) {
            Context context = super.z();
            this.componentContext = new qzh(context, this);
            // Stores qom.q of the base context, which z() consults when no base context is
            // present.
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
            // Marked done before injecting, so a second attach callback skips injection.
            this.injectionDone = true;
            this.bB();
            // Fails fast if this base is used by a fragment other than the one it was generated for.
            OptInPageFragment fragment = (OptInPageFragment) this;
        }
    }

    @Override
    public void ab(Activity activity) {
        super.ab(activity);
        // Reattaching to a different activity fails this check; the first attach passes because
        // componentContext is still null.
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
        // Gives null before attach unless contextInitialized was set; otherwise it creates or
        // reuses the wrapper.
        if(super.z() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }
}
