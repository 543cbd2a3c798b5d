package unnamed;

/**
 * The device-to-device migration manager under the name its coroutine steps use. Its state and
 * steps (restore, final hold, post-restore tasks) are not in this code; the steps log through its
 * logger.
 */
public class MigrateState2 {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager");
}
