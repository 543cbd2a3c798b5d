package unnamed;

/** The setup-companion log event (events 305413 entry point, 305414 app installed): its extension. */
public final class SetupEntryMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final SetupEntryMessage DEFAULT_INSTANCE = new SetupEntryMessage();

    static {
        registerDefaultInstance(SetupEntryMessage.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    /** The extension (MediaFileUtils.setPayload / HashUtils.setExtension). */
    public ExtraMessage payload;

    private SetupEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SetupEntryMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SetupEntryMessage.class);
            default:
                return null;
        }
    }
}
