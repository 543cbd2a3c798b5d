package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload45 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload45 defaultInstance = new ActionPayload45();
    public static final ActionPayload45 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload45.class, defaultInstance);
    }

    private ActionPayload45() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload45();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload45.class);
            default:
                return null;
        }
    }
}
