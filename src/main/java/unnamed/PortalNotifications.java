/*
 * Holds a shared logger and a per-instance MigrateUtil built from a null char array.
 */
package unnamed;

public final class PortalNotifications {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper");
    public final MigrateUtil helper = new MigrateUtil((char[]) null);
}
