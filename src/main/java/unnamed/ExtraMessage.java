package unnamed;

/**
 * A message that the app's messages hold (as a field or in their info); the setup-companion log events
 * carry their event in it (AccessibilityUtils.setEvent / setNested).
 */
public final class ExtraMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final ExtraMessage DEFAULT_INSTANCE = new ExtraMessage();

    static {
        registerDefaultInstance(ExtraMessage.class, DEFAULT_INSTANCE);
    }

    public SourceMessage event;

    private ExtraMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtraMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ExtraMessage.class);
            default:
                return null;
        }
    }
}
