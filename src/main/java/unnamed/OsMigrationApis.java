/*
 * Holds the client key and the builder that creates OsMigrationWifiExportClient instances.
 */
package unnamed;

public final class OsMigrationApis {
    public static final TasksClientBuilder CLIENT_KEY = new TasksClientBuilder(0);
    public static final TasksClientBuilder CLIENT_BUILDER = new OsMigrationClientBuilder();
}
