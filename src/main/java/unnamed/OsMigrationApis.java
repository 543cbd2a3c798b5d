package unnamed;

public final class OsMigrationApis {
    public static final isq CLIENT_KEY = new isq(0);
    public static final isq CLIENT_BUILDER = new OsMigrationClientBuilder();
}
