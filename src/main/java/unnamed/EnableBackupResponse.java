package unnamed;

/** The answer of the backup service's EnableBackup call. */
public final class EnableBackupResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EnableBackupResponse defaultInstance = new EnableBackupResponse();
    public static final EnableBackupResponse DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(EnableBackupResponse.class, defaultInstance);
    }

    private EnableBackupResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EnableBackupResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EnableBackupResponse.class);
            default:
                return null;
        }
    }

    public static EnableBackupResponse getDefaultInstance() {
        return defaultInstance;
    }
}
