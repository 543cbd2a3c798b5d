package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class AnyValueMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AnyValueMessage defaultInstance = new AnyValueMessage();
    public static final AnyValueMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(AnyValueMessage.class, defaultInstance);
    }

    private AnyValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AnyValueMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AnyValueMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int kind;
    public Object value;
}
