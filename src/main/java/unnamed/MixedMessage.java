package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class MixedMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MixedMessage defaultInstance = new MixedMessage();
    public static final MixedMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(MixedMessage.class, defaultInstance);
    }

    private MixedMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MixedMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MixedMessage.class);
            default:
                return null;
        }
    }


    public final void makeFirstListMutable() {
        if (!firstList.isModifiable()) {
            firstList = ProtoMessage2.mutableCopy(firstList);
        }
    }

    // Fields that the callers read and write under these names.
    public int fifthValue;
    public int thirdValue;
    public ProtoList firstList = EmptyProtoList.EMPTY;
    public ProtoList secondList = EmptyProtoList.EMPTY;
    public int firstValue;
    public int fourthValue;
    public int secondValue;
}
