/*
 * Signals that the app-data service is unavailable, with a fixed message and an optional cause;
 * the no-argument form passes null as the cause.
 */
package unnamed;

public final class OsMigrationAppDataUnavailableException extends OsMigrationException {
    public OsMigrationAppDataUnavailableException() {
        super("OsMigrationAppDataService is unavailable", null);
    }

    public OsMigrationAppDataUnavailableException(Throwable th) {
        super("OsMigrationAppDataService is unavailable", th);
    }
}
