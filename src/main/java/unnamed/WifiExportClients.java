/*
 * Holds two shared builders: a TasksClientBuilder(0) and a WifiExportClientFactory.
 */
package unnamed;

public final class WifiExportClients {
    public static final TasksClientBuilder nullClient = new TasksClientBuilder(0);
    public static final TasksClientBuilder clientFactory = new WifiExportClientFactory();
}
