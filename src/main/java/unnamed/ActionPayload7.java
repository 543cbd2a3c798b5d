package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload7 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload7 defaultInstance = new ActionPayload7();
    public static final ActionPayload7 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload7.class, defaultInstance);
    }

    private ActionPayload7() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload7();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload7.class);
            default:
                return null;
        }
    }
}
