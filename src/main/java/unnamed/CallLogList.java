package unnamed;

/** A batch of call-log entries from the system-app data API, with the schema version they are written in. */
public final class CallLogList extends ProtoMessage2 implements MessageOrBuilder {
    public static final CallLogList DEFAULT_INSTANCE;
    public int bitField0;
    public int schemaVersion;

    private CallLogList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CallLogList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(CallLogList.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new CallLogList();
        ProtoMessage2.registerDefaultInstance(CallLogList.class, DEFAULT_INSTANCE);
    }
}
