/*
 * Wraps a failure to bind to or query the app-data service.
 */
package unnamed;

public final class OsMigrationBindException extends OsMigrationException {
    public OsMigrationBindException(Throwable th) {
        super("Failed to bind or query OsMigrationAppDataService", th);
    }
}
