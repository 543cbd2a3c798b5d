package unnamed;

/**
 * The account's auth token could not be had (the lookup failed, or it gave no token), so the HTTP
 * call that needed it is not made.
 */
public final class TokenException extends RuntimeException {
    public TokenException() {
        super();
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
