package unnamed;

/** An action payload with no fields of its own; its case number in ActionEnvelope tells the action. */
public final class ActionPayload44 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionPayload44 defaultInstance = new ActionPayload44();
    public static final ActionPayload44 DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionPayload44.class, defaultInstance);
    }

    private ActionPayload44() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionPayload44();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionPayload44.class);
            default:
                return null;
        }
    }
}
