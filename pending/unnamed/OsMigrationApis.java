package unnamed;

public final class OsMigrationApis {
    public static final ClientKey CLIENT_KEY = new ClientKey(0);
    public static final isq CLIENT_BUILDER = new OsMigrationClientBuilder();
}
