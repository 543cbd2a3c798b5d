package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload47 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload47 defaultInstance = new ActionPayload47();
    public static final ActionPayload47 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload47.class, defaultInstance);
    }

    private ActionPayload47() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload47();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload47.class);
            default:
                return null;
        }
    }
}
