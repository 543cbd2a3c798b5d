package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class PayloadEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PayloadEntry defaultInstance = new PayloadEntry();
    public static final PayloadEntry DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(PayloadEntry.class, defaultInstance);
    }

    private PayloadEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PayloadEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PayloadEntry.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int flags;
    public int value;
    public ProtoObjectPayload payload;
}
