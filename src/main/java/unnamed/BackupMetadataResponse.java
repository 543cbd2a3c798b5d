package unnamed;

/** The answer to a backup metadata request: the MMS backup size. */
public final class BackupMetadataResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupMetadataResponse defaultInstance = new BackupMetadataResponse();
    public static final BackupMetadataResponse DEFAULT_INSTANCE = defaultInstance;
    public long mmsBackupSizeBytes;

    static {
        ProtoMessage2.registerDefaultInstance(BackupMetadataResponse.class, defaultInstance);
    }

    private BackupMetadataResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupMetadataResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupMetadataResponse.class);
            default:
                return null;
        }
    }
}
