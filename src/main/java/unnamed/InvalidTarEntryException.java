package unnamed;

/** A file of an app's backup whose path can't go into its TAR archive (outside the app's root, or too long). */
public final class InvalidTarEntryException extends Exception {
    public InvalidTarEntryException(String message) {
        super(message);
    }
}
