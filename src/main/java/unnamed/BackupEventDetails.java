package unnamed;

/** The details of a backup opt-in event. */
public final class BackupEventDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupEventDetails defaultInstance = new BackupEventDetails();
    public static final BackupEventDetails DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public ConsentedBackups consentedBackups;


    static {
        ProtoMessage2.registerDefaultInstance(BackupEventDetails.class, defaultInstance);
    }

    private BackupEventDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupEventDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupEventDetails.class);
            default:
                return null;
        }
    }
}
