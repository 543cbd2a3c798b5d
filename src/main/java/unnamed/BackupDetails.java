package unnamed;

/** A backup's key-recovery details: its version, the recovery nonce and key record, and the serialized lock-screen hash parameters. */
public final class BackupDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupDetails DEFAULT_INSTANCE = new BackupDetails();
    public static final BackupDetails defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int version;
    public FileIdentifier nonce = FileIdentifier.EMPTY;
    public KeyRecord record;
    public FileIdentifier serializedParams = FileIdentifier.EMPTY;

    static {
        registerDefaultInstance(BackupDetails.class, DEFAULT_INSTANCE);
    }

    private BackupDetails() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BackupDetails();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(BackupDetails.class);
            default:
                return null;
        }
    }
}
