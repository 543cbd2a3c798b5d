/*
 * Unchecked Wi-Fi config error tagged INVALID_PASSPHRASE, with a caller-supplied message.
 */
package unnamed;

public final class InvalidPassphraseException extends WifiConfigException {
    public InvalidPassphraseException(String message) {
        super(WifiConfigError.INVALID_PASSPHRASE, message);
    }
}
