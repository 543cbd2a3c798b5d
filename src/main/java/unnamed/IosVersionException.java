/*
 * Checked exception from IosVersion parsing. It is raised for a null or empty string, or it wraps
 * a NumberFormatException.
 */
package unnamed;

/**
 * Class indicating an exception with the iOS version string.
 */
public final class IosVersionException extends Exception {

    public IosVersionException() {
        super("Empty iOS version");
    }

    public IosVersionException(String message, Throwable cause) {
        super(message, cause);
    }
}
