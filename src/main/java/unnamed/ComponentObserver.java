package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Watches a fragment's base lifecycle and moves the fragment's own lifecycle registry (the one its
 * getLifecycle gives) through the same events.
 */
public final class ComponentObserver implements LifecycleEventObserver {
    private final PairState tracer;
    private final LifecycleRegistry registry;

    public ComponentObserver(PairState tracer, LifecycleRegistry registry) {
        this.tracer = tracer;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        tracer.ensureInitialized();
        registry.handleLifecycleEvent(event);
    }
}
