package unnamed;

/** The answer of the backup service's DisableBackup call. */
public final class DisableBackupResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DisableBackupResponse defaultInstance = new DisableBackupResponse();
    public static final DisableBackupResponse DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(DisableBackupResponse.class, defaultInstance);
    }

    private DisableBackupResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DisableBackupResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DisableBackupResponse.class);
            default:
                return null;
        }
    }

    public static DisableBackupResponse getDefaultInstance() {
        return defaultInstance;
    }
}
