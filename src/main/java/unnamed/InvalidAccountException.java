package unnamed;

/**
 * The account id names no account in the stored account data.
 */
public class InvalidAccountException extends RuntimeException {
    public InvalidAccountException(Throwable cause) {
        super(cause);
    }
}
