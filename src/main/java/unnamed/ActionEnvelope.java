package unnamed;

/** The message that an action step fills: one action payload and one request payload, each tagged with its case number. */
public final class ActionEnvelope extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionEnvelope defaultInstance = new ActionEnvelope();
    public static final ActionEnvelope DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ActionEnvelope.class, defaultInstance);
    }

    private ActionEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionEnvelope();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionEnvelope.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object action;
    public int actionCase;
    public Object payload;
    public int payloadCase;
    public StatsSummary stats;
    public int type;
}
