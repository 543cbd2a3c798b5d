/*
 * Checked base exception for this migration code, carrying a message and a cause.
 */
package unnamed;

public class OsMigrationException extends Exception {
    public OsMigrationException(String str, Throwable th) {
        super(str, th);
    }
}
