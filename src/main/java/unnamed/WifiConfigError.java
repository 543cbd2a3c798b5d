/*
 * Reasons a Wi-Fi credential is ignored; all constants are validated at class load.
 */
package unnamed;

public enum WifiConfigError implements ErrorCode {
    INVALID_SECURITY_TYPE,
    INVALID_SSID,
    INVALID_PASSPHRASE,
    INVALID_WIFI_OTHER,
    ALREADY_CONFIGURED;

    static {
        EnumUtil.validateValues(values());
    }
}
