package unnamed;

/** A failure to get an account's auth token; some of them the user can recover from. */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
