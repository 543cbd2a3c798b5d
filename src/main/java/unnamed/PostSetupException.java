/*
 * Checked exception that only wraps a cause throwable.
 */
package unnamed;

public final class PostSetupException extends Exception {
    public PostSetupException(Throwable throwable) {
        super(throwable);
    }
}
