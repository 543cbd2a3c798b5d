package unnamed;

/** A media restore event: one of several payloads, told apart by payloadCase. */
public final class MediaEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MediaEvent defaultInstance = new MediaEvent();
    public static final MediaEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Object payload;
    public int payloadCase;

    static {
        ProtoMessage2.registerDefaultInstance(MediaEvent.class, defaultInstance);
    }

    private MediaEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MediaEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MediaEvent.class);
            default:
                return null;
        }
    }
}
