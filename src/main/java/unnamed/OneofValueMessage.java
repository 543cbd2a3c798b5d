package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class OneofValueMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OneofValueMessage defaultInstance = new OneofValueMessage();
    public static final OneofValueMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(OneofValueMessage.class, defaultInstance);
    }

    private OneofValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OneofValueMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OneofValueMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int kind;
    public Object value;
}
