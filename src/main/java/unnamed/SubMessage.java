package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class SubMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final SubMessage DEFAULT_INSTANCE = new SubMessage();
    /** An exported item's metadata, a serialized message of the item's own type. */
    public FileIdentifier metadata = FileIdentifier.EMPTY;

    static {
        registerDefaultInstance(SubMessage.class, DEFAULT_INSTANCE);
    }

    private SubMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SubMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SubMessage.class);
            default:
                return null;
        }
    }
}
