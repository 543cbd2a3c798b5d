package unnamed;

/**
 * The transport a Wi-Fi socket works for: it hears how the first connection and each bandwidth
 * upgrade went, and is closed when the socket gives up.
 */
public interface TransportHost {
    void onInitialConnectionResult(ConnectionResult result);

    void onUpgradeResult2(ConnectionResult result);

    void close();
}
