package unnamed;

/** The answer to a backup request: the backup's size. */
public final class GetBackupResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GetBackupResponse defaultInstance = new GetBackupResponse();
    public static final GetBackupResponse DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public long backupSize;

    static {
        ProtoMessage2.registerDefaultInstance(GetBackupResponse.class, defaultInstance);
    }

    private GetBackupResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GetBackupResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetBackupResponse.class);
            default:
                return null;
        }
    }
}
