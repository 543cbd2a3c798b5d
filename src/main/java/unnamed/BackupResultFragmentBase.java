/*
 * Base for the backup result fragment. On attach through ac or h it wraps the inherited context in
 * a FragmentContextWrapper, creates its component manager on first request, and injects once. In
 * ac, a check against the stored wrapper rejects a retained instance that is re-attached to a
 * different activity. z returns the wrapper, or null when there is no inherited context and
 * contextReady was not set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.headstart.HeadStartBackupResultFragment;

// Hilt-style base class for HeadStartBackupResultFragment.
public class BackupResultFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the lock-free first check in bC is valid across threads.
     */
    private volatile AccountFragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    /**
     * Recorded once from ServerCallListener.j while the wrapper is being created, and read by z.
     */
    private boolean contextReady = false;

    public BackupResultFragmentBase() {
        super();
    }

    /**
     * Reads the inherited context twice: once to wrap it and once to compute contextReady.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context ctx = super.z();
            contextWrapper = new FragmentContextWrapper(ctx, this);
            contextReady = ServerCallListener.j(super.z());
        }
    }

    @Override
    public final Factory Q() {
        return AccountFragmentHelpers.m(this, super.Q());
    }

    @Override
    public void ac(Activity activity) {
        super.ac(activity);
        ContextWrapper cw = contextWrapper;
        // The wrapper is still null on the first attach, so the check passes. A later attach
        // passes only if the wrapper's activity is the same one.
        InjectionHelpers.s(cw == null || HiltFragmentComponentManager.d(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        bC().c();
        inject();
    }

    protected AccountFragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    @Override
    public final AccountFragmentComponentManager bC() {
        // The lock is entered only while the manager is missing, and the inner check keeps
        // creation to one call even under contention.
        if (componentManager == null) {
            Object lk;
            lk = lock;
            synchronized (lk) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        // Guards against running injection a second time when both attach callbacks fire.
        if (!injected) {
            injected = true;
            bD();
            // The cast checks that this base belongs to the expected fragment.
            HeadStartBackupResultFragment fragment = (HeadStartBackupResultFragment) this;
        }
    }

    @Override
    public void h(Context context) {
        super.h(context);
        ensureContextWrapper();
        bC().c();
        inject();
    }

    // Returns null while detached unless contextReady is set, otherwise the wrapped context.
    @Override
    public Context z() {
        if (super.z() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
