package unnamed;

/** The details of an event: one of several bodies, told apart by bodyCase. */
public final class EventDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EventDetails defaultInstance = new EventDetails();
    public static final EventDetails DEFAULT_INSTANCE = defaultInstance;
    public Object body;
    public int bodyCase;

    static {
        ProtoMessage2.registerDefaultInstance(EventDetails.class, defaultInstance);
    }

    private EventDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EventDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EventDetails.class);
            default:
                return null;
        }
    }
}
