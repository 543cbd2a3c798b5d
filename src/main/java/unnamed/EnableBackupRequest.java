package unnamed;

/** The request of the backup service's EnableBackup call. */
public final class EnableBackupRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EnableBackupRequest defaultInstance = new EnableBackupRequest();
    public static final EnableBackupRequest DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(EnableBackupRequest.class, defaultInstance);
    }

    /** The caller's client info (its platform and id). */
    public ClientVersionInfo account;
    /** The backup settings the caller asks for. */
    public BackupSettings settings;
    /** The account that backs up. */
    public String accountName = "";
    public boolean enabled;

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
