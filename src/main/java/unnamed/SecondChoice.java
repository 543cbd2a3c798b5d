package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class SecondChoice extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SecondChoice defaultInstance = new SecondChoice();
    public static final SecondChoice DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SecondChoice.class, defaultInstance);
    }

    private SecondChoice() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SecondChoice();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SecondChoice.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int secondaryType;
    public int flags;
    public int primaryType;
}
