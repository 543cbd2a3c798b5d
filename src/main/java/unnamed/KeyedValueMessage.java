package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class KeyedValueMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyedValueMessage defaultInstance = new KeyedValueMessage();
    public static final KeyedValueMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(KeyedValueMessage.class, defaultInstance);
    }

    private KeyedValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new KeyedValueMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(KeyedValueMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int firstValue;
    public int secondValue;
    public OneofValueMessage nested;
}
