package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload22 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload22 defaultInstance = new ActionPayload22();
    public static final ActionPayload22 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload22.class, defaultInstance);
    }

    private ActionPayload22() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload22();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload22.class);
            default:
                return null;
        }
    }
}
