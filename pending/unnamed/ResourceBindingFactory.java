/*
 * Produces a new ResourceBinding on every call, built from the stored provider and the constant 4.
 */
package unnamed;

public final class ResourceBindingFactory implements Provider {
    private final FactoryInputProvider provider;

    public ResourceBindingFactory(FactoryInputProvider provider) {
        this.provider = provider;
    }

    @Override public final ResourceBinding a() {
        return new ResourceBinding(provider, 4);
    }
}
