package unnamed;

/** The account manager gave no auth token (the authenticator failed, or the request was canceled). */
public final class AuthTokenException extends Exception {
    public AuthTokenException() {
        super();
    }
}
