package unnamed;

/** A multi-transport event: one of several values, told apart by valueCase. */
public final class MultiTransportEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MultiTransportEvent defaultInstance = new MultiTransportEvent();
    public static final MultiTransportEvent DEFAULT_INSTANCE = defaultInstance;
    public Object value;
    public int valueCase;

    static {
        ProtoMessage2.registerDefaultInstance(MultiTransportEvent.class, defaultInstance);
    }

    private MultiTransportEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MultiTransportEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MultiTransportEvent.class);
            default:
                return null;
        }
    }
}
