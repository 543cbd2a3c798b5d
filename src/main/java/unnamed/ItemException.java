package unnamed;

/**
 * Signals a problem with a single transferred item.
 */
public final class ItemException extends Exception {

    public ItemException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, such as the rejected path or a file that cannot
     * be opened.
     */
    public ItemException(String message, Throwable cause) {
        super(message, cause);
    }

}
