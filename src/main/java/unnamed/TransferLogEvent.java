package unnamed;

/** A transfer log event: one of several events, told apart by eventCase. */
public final class TransferLogEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransferLogEvent defaultInstance = new TransferLogEvent();
    public static final TransferLogEvent DEFAULT_INSTANCE = defaultInstance;
    public Object event;
    public int eventCase;

    static {
        ProtoMessage2.registerDefaultInstance(TransferLogEvent.class, defaultInstance);
    }

    private TransferLogEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TransferLogEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransferLogEvent.class);
            default:
                return null;
        }
    }
}
