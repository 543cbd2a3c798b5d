package unnamed;

/** Holds a map factory (an AbstractMapFactory) whose map SwitchSupplier2 kind 4 makes from its size. */
public final class FactoryHolder {
    public final Object factory;

    public FactoryHolder(Object factory) {
        this.factory = factory;
    }
}
