package unnamed;

/** Makes the transport that a migration sends and receives over, reporting to listener. */
public interface TransportFactory {
    UpgradeListener createTransport(TransportListener listener);

    default UpgradeListener create(TransportListener listener) {
        return createTransport(listener);
    }
}
