/*
 * Unchecked Wi-Fi config error tagged INVALID_SSID, always with message "Empty SSID".
 */
package unnamed;

public final class InvalidSsidException extends WifiConfigException {
    public InvalidSsidException() {
        super(WifiConfigError.INVALID_SSID, "Empty SSID");
    }
}
