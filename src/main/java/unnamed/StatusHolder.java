package unnamed;

/** Holds one backup status. */
public final class StatusHolder extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StatusHolder defaultInstance = new StatusHolder();
    public static final StatusHolder DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(StatusHolder.class, defaultInstance);
    }

    private StatusHolder() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StatusHolder();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StatusHolder.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public BackupStatus status;
}
