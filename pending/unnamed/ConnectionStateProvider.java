/*
 * Holds one shared ConnectionState3 implementation inside a ConfigWrapper built at construction;
 * get reads the wrapper's value back and casts it to ConnectionState3.
 */
package unnamed;

public final class ConnectionStateProvider implements ConfigHolder3 {
    public static final ConnectionStateProvider INSTANCE = new ConnectionStateProvider();
    private final ConfigHolder3 delegate;

    public ConnectionStateProvider() {
        ConnectionStateImpl impl = new ConnectionStateImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final ConnectionState3 get() {
        // The cast to ConfigWrapper holds because the constructor is the only place delegate is
        // assigned.
        return (ConnectionState3) ((ConfigWrapper) this.delegate).value;
    }
}
