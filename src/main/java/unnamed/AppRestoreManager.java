package unnamed;

/**
 * The app-restore dependency that the D2D target managers are handed (the services'
 * getAppRestoreManager(), the USB service's deviceRegistry) and keep in MigrationManager; no file
 * calls a member of it, and no file shows its construction (AppComponent binds it unbound).
 */
public interface AppRestoreManager {
}
