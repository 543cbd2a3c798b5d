/*
 * Three Wi-Fi states; ConnectionStateMonitor starts at WIFI_CONNECTED, and stop stores the status
 * it is given.
 */
package unnamed;

public enum WifiStatus {
    WIFI_CONNECTED,
    WIFI_DISCONNECTED,
    WIFI_INACTIVE;

    static {
        WifiStatus[] local = values();
        EnumUtil.enumEntries(local);

    }
}
