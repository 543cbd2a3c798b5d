package unnamed;

/**
 * The transport a Wi-Fi socket works for: it hears how each bandwidth upgrade went, and is closed
 * when the socket gives up.
 */
public interface TransportHost {
    void onUpgradeResult2(ConnectionResult result);

    void close();
}
