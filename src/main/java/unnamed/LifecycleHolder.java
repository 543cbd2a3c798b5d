/*
 * Holds a given lifecycle so it can be passed where an owner is expected; getLifecycle() always returns the
 * instance given at construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a lifecycle and exposes it through the lifecycle owner interface.
 */
public final class LifecycleHolder implements LifecycleOwner, LifecycleEventObserver {
    private final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Once registered on its lifecycle, it stops listening when that lifecycle is destroyed. */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
        }
    }
}
