package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload6 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload6 defaultInstance = new ActionPayload6();
    public static final ActionPayload6 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload6.class, defaultInstance);
    }

    private ActionPayload6() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload6();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload6.class);
            default:
                return null;
        }
    }
}
