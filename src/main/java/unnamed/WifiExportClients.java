package unnamed;

public final class WifiExportClients {
    public static final isq nullClient = new isq(0);
    public static final isq clientFactory = new WifiExportClientFactory();
}
