package unnamed;

/** The arguments of the backup opt-in screen. */
public final class BackupOptInArguments extends ProtoMessage2 implements qqu {
    public static final BackupOptInArguments defaultInstance = new BackupOptInArguments();
    public static final BackupOptInArguments DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(BackupOptInArguments.class, defaultInstance);
    }

    private BackupOptInArguments() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupOptInArguments();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupOptInArguments.class);
            default:
                return null;
        }
    }
}
