/*
 * Unchecked Wi-Fi config error tagged INVALID_SECURITY_TYPE, carrying the caller's message.
 */
package unnamed;

public final class InvalidSecurityTypeException extends WifiConfigException {
    public InvalidSecurityTypeException(String message) {
        super(WifiConfigError.INVALID_SECURITY_TYPE, message);
    }
}
