package unnamed;

public final class SessionLog extends ProtoMessage2 implements MessageOrBuilder {
    public static final SessionLog DEFAULT_INSTANCE;
    public int presenceBits;
    public int c;
    public long durationMs;
    public ProtoList e;
    public int f;
    public int transferCount;
    public long startTimeMs;
    public Transfer transfer;

    private SessionLog() {
        this.e = EmptyProtoList.DEFAULT_INSTANCE;
    }

    static {
        SessionLog defaultInstance = new SessionLog();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(SessionLog.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", FieldPredicate.sessionVerifier, "", "", BandwidthSample.class, "", "", "", "" });
            case 3:
                return new SessionLog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SessionLog.class);
        }
        return null;
    }
}
