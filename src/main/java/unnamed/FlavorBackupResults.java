package unnamed;

/** The backup results of the opt-in: the account's and the device's. */
public final class FlavorBackupResults extends ProtoMessage2 implements qqu {
    public static final FlavorBackupResults defaultInstance = new FlavorBackupResults();
    public static final FlavorBackupResults DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public int accountResult;
    public int deviceResult;
    public int photosResult;

    static {
        ProtoMessage2.registerDefaultInstance(FlavorBackupResults.class, defaultInstance);
    }

    private FlavorBackupResults() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlavorBackupResults();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlavorBackupResults.class);
            default:
                return null;
        }
    }
}
