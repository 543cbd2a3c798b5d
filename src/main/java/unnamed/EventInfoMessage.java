package unnamed;

/** A protocol event that the metrics log records, by its code. */
public final class EventInfoMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final EventInfoMessage DEFAULT_INSTANCE = new EventInfoMessage();
    public int bitField0;
    public int eventCode;

    private EventInfoMessage() {
    }

    static {
        registerDefaultInstance(EventInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new EventInfoMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(EventInfoMessage.class);
            default:
                return null;
        }
    }
}
