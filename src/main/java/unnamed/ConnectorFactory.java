/*
 * Creates a new Connector around the stored module on every provide call, caching nothing.
 */
package unnamed;

public final class ConnectorFactory implements Provider {
    private final Provider2 module;

    public ConnectorFactory(Provider2 module) {
        this.module = module;
    }

    @Override
    public final Connector provide() {
        return new Connector(module);
    }
}
