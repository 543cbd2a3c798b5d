package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class KeyedAnyValueMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyedAnyValueMessage defaultInstance = new KeyedAnyValueMessage();
    public static final KeyedAnyValueMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(KeyedAnyValueMessage.class, defaultInstance);
    }

    private KeyedAnyValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new KeyedAnyValueMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(KeyedAnyValueMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int secondValue;
    public int firstValue;
    public AnyValueMessage nested;
}
