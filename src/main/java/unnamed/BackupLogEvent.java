package unnamed;

/** A backup log event: one of several event messages, told apart by eventCase. */
public final class BackupLogEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupLogEvent defaultInstance = new BackupLogEvent();
    public static final BackupLogEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Object event;
    public int eventCase;

    static {
        ProtoMessage2.registerDefaultInstance(BackupLogEvent.class, defaultInstance);
    }

    private BackupLogEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupLogEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupLogEvent.class);
            default:
                return null;
        }
    }
}
