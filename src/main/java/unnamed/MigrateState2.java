package unnamed;

/**
 * The logger of the device-to-device migration manager (MigrationManager), under the name that
 * its coroutine steps (restore, final hold, post-restore tasks) log through.
 */
public class MigrateState2 {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager");
}
