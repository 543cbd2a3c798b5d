package unnamed;

/** The restore progress service could not be reached or used. */
public final class RestoreProgressException extends RuntimeException {
    public RestoreProgressException(String message) {
        super(message);
    }
}
