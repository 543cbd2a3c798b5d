package unnamed;

/** A tracer event of the target side: its type. */
public final class TracerEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TracerEvent defaultInstance = new TracerEvent();
    public static final TracerEvent DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public int type;

    static {
        ProtoMessage2.registerDefaultInstance(TracerEvent.class, defaultInstance);
    }

    private TracerEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TracerEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TracerEvent.class);
            default:
                return null;
        }
    }
}
