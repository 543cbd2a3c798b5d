package unnamed;

/** The request of the backup service's DisableBackup call. */
public final class DisableBackupRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DisableBackupRequest defaultInstance = new DisableBackupRequest();
    public static final DisableBackupRequest DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(DisableBackupRequest.class, defaultInstance);
    }

    /** The caller's client info (its platform and id). */
    public ClientVersionInfo account;
    /** The backup settings the caller asks for. */
    public BackupSettings settings;

    private DisableBackupRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DisableBackupRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DisableBackupRequest.class);
            default:
                return null;
        }
    }

    public static DisableBackupRequest getDefaultInstance() {
        return defaultInstance;
    }
}
