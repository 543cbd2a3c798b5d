/*
 * Returns a fresh Connector wrapping the injected module each time provide is called, never
 * reusing one.
 */
package unnamed;

public final class ConnectorProvider implements Provider {
    private final Provider2 module;

    public ConnectorProvider(Provider2 module) {
        this.module = module;
    }

    @Override
    public final Connector provide() {
        return new Connector(module);
    }
}
