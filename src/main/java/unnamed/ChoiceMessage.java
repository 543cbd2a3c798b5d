package unnamed;

/** A message of the app's custom device-to-device protocol, built and read through CustomD2DProtos. */
public final class ChoiceMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ChoiceMessage defaultInstance = new ChoiceMessage();
    public static final ChoiceMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ChoiceMessage.class, defaultInstance);
    }

    private ChoiceMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ChoiceMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ChoiceMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object choice;
    public int choiceCase;
}
