package unnamed;

import java.security.GeneralSecurityException;

/** A cipher could not be made, initialised or run; the cause says why. */
public class CryptoException extends GeneralSecurityException {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
