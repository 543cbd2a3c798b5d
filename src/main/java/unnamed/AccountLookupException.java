package unnamed;

/** The account asked for a token is not on the device (or cannot be read). */
public final class AccountLookupException extends Exception {
    public AccountLookupException(String message) {
        super(message);
    }

    public AccountLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
