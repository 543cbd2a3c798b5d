package unnamed;

/**
 * A call to the OS-migration app-data service failed (a remote error or a refused permission).
 */
public final class OsMigrationServiceException extends OsMigrationException {
    public OsMigrationServiceException(Throwable th) {
        super("OsMigrationAppDataService call failed", th);
    }
}
