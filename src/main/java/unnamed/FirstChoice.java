package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class FirstChoice extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FirstChoice defaultInstance = new FirstChoice();
    public static final FirstChoice DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(FirstChoice.class, defaultInstance);
    }

    private FirstChoice() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FirstChoice();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FirstChoice.class);
            default:
                return null;
        }
    }
}
