package unnamed;

/** An event payload that carries the restored apps' info. */
public final class EventPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EventPayload defaultInstance = new EventPayload();
    public static final EventPayload DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EventPayload.class, defaultInstance);
    }

    private EventPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EventPayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EventPayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public RestoredAppsInfo restoredApps_;
    public int kind_;
}
