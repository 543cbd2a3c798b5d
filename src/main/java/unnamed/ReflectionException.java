package unnamed;

/** A reflective call that gave a result of the wrong type (SystemRestoreObserver's restoreSome). */
public final class ReflectionException extends RuntimeException {
    public ReflectionException(Throwable cause) {
        super(cause);
    }
}
