package unnamed;

/** The request of the backup service's EnableBackup call. */
public final class EnableBackupRequest extends ProtoMessage2 implements qqu {
    public static final EnableBackupRequest defaultInstance = new EnableBackupRequest();
    public static final EnableBackupRequest DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(EnableBackupRequest.class, defaultInstance);
    }

    private EnableBackupRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EnableBackupRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EnableBackupRequest.class);
            default:
                return null;
        }
    }

    public static EnableBackupRequest getDefaultInstance() {
        return defaultInstance;
    }
}
