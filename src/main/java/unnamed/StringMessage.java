package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class StringMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StringMessage defaultInstance = new StringMessage();
    public static final StringMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(StringMessage.class, defaultInstance);
    }

    private StringMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StringMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StringMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int firstValue;
    public String nameOne = "";
}
