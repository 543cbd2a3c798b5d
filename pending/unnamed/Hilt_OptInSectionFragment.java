/*
 * Gives OptInSectionFragment its Hilt plumbing: a qzh context wrapper, a component manager created
 * on first use, and a one-time injection. Each attach path, h(Context) or ab(Activity), ensures
 * the wrapper, calls e() on the manager, then injects. The wrapped context is what z() returns and
 * what the inflater from e(Bundle) is cloned onto.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class Hilt_OptInSectionFragment extends r implements HiltComponentHolder {
    private ContextWrapper componentContext;
    /**
     * volatile, so the unlocked read in bA sees a fully built manager published under the lock.
     */
    private volatile qyr componentManager;
    private boolean contextInitialized;
    private final Object componentLock;
    private boolean injectionDone;

    public Hilt_OptInSectionFragment() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    private final void ensureContext() {
        if(this.componentContext == null) {
            Context context = super.z();
            this.componentContext = new qzh(context, this);
            // Saves qom.q of the base context; z() uses it to choose between returning null and
            // building the wrapper.
            this.contextInitialized = qom.q(super.z());
        }
    }

    @Override
    public final ant P() {
        return qom.n(this, super.P());
    }

    @Override
    public final qyr bA() {
        // Double-checked creation: only the first caller to take the lock builds the manager, and
        // later callers reuse it.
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

    protected qyr createComponentManager() {
        // As written it throws a NullPointerException, so bA() yields a manager only where a
        // subclass overrides this.
        throw null;
    }

    protected final void injectOnce() {
        if(!this.injectionDone) {
            // Set before injecting, so repeated attach callbacks inject only once.
            this.injectionDone = true;
            this.bB();
            // Fails fast if this base is used by a fragment other than the one it was generated for.
            OptInSectionFragment fragment = (OptInSectionFragment) this;
        }
    }

    @Override
    public void ab(Activity activity) {
        super.ab(activity);
        // An attach to a different activity than the existing wrapper's fails this check; the
        // first attach passes because no wrapper exists yet.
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
        if(super.z() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }
}
