/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package unnamed;

final class SetupException extends Exception {
    public SetupException(Exception exc) {
        super(exc);
    }
}
