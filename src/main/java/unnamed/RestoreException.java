/*
 * Checked exception built from either a message or a cause, never both.
 */
package unnamed;

public final class RestoreException extends Exception {
    public RestoreException(String str) {
        super(str);
    }

    public RestoreException(Throwable th) {
        super(th);
    }
}
