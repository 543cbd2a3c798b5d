package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload3 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload3 defaultInstance = new ActionPayload3();
    public static final ActionPayload3 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload3.class, defaultInstance);
    }

    private ActionPayload3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload3();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload3.class);
            default:
                return null;
        }
    }
}
