package unnamed;

/**
 * The outcome of one data flavor's transfer, handed to MigrationManager.onFlavorFinished. The only
 * transport in the first commit that overrides it (OsMigrationTargetManager) rejects the event, so
 * no file reads anything from it.
 */
public interface FlavorResult {
}
