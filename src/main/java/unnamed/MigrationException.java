/*
 * Checked exception that carries a message together with the cause it wraps.
 */
package unnamed;

public final class MigrationException extends Exception {
    public MigrationException(String str, Throwable th) {
        super(str, th);
    }
}
