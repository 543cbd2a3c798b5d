/*
 * Checked exception that carries a reason message together with the exception that caused it.
 */
package unnamed;

public class P2pRestoreException extends Exception {
    public P2pRestoreException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
