/*
 * Holds a given lifecycle so it can be passed where an owner is expected; N() always returns the
 * instance given at construction.
 */
package unnamed;

/**
 * Holds a lifecycle and exposes it through the lifecycle owner interface.
 */
public final class LifecycleHolder implements amj {
    private final amf lifecycle;

    public LifecycleHolder(amf lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final amf N() {
        return lifecycle;
    }
}
