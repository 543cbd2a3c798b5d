package unnamed;

/** Thrown when a Play Store setup service reply carries an ERROR entry; the message is that entry. */
public final class ServiceErrorException extends RuntimeException {
    public ServiceErrorException(String message) {
        super(message);
    }
}
