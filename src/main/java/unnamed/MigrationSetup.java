package unnamed;

/**
 * The clients that a target migration manager is set up with for the device's own state: Block
 * Store (backed-up keys and tokens) and the Play services availability check. Built by the
 * migrate services for each new manager.
 */
public final class MigrationSetup {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/MigrationSetup");

    public final BlockstoreClient blockstoreClient;
    public final AvailabilityChecker apiAvailability;

    public MigrationSetup(BlockstoreClient blockstoreClient, AvailabilityChecker apiAvailability) {
        this.blockstoreClient = blockstoreClient;
        this.apiAvailability = apiAvailability;
    }
}
