/*
 * Checked exception carrying a message together with its underlying cause.
 */
package unnamed;

public final class PixelMigrateException extends Exception {
    public PixelMigrateException(String s, Throwable cause) {
        super(s, cause);
    }
}
