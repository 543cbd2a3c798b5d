package unnamed;

public final class OsMigrationConfig extends qej implements qfk {
    public static final OsMigrationConfig defaultInstance;
    public String manufacturer;
    public qeu enabledFeatures;
    public qeu disabledFeatures;
    public qeu overrides;

    static {
        OsMigrationConfig defaultInst = new OsMigrationConfig();
        qej.O(OsMigrationConfig.class, defaultInstance = defaultInst);
    }

    private OsMigrationConfig() {
        this.manufacturer = "";
        qfs empty = qfs.a;
        this.enabledFeatures = empty;
        this.disabledFeatures = empty;
        this.overrides = empty;
    }

    // Serves the message info, a new instance, a builder, the default instance or the parser by operation index.
    @Override
    protected final Object a(final int n, final Object latest) {
        switch (n - 1) {
            default: return null;
            case 2: return new qft(OsMigrationConfig.defaultInstance, "", new Object[]{"", "", MigrationFeature.class, "", MigrationFeature.class, "", ResourceBundleMessage.class});
            case 3: return new OsMigrationConfig();
            case 4: return new qed<>(OsMigrationConfig.defaultInstance);
            case 5: return OsMigrationConfig.defaultInstance;
            case 6: return qej.K(OsMigrationConfig.class);
        }
    }

    public static final OsMigrationConfig DEFAULT_INSTANCE = defaultInstance;
}
