package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload2 defaultInstance = new ActionPayload2();
    public static final ActionPayload2 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload2.class, defaultInstance);
    }

    private ActionPayload2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload2();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload2.class);
            default:
                return null;
        }
    }
}
