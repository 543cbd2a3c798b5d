package unnamed;

/** The restore flow's starting state (FlowState state case 1): it carries no fields. */
public final class InitialState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final InitialState defaultInstance = new InitialState();
    public static final InitialState DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(InitialState.class, defaultInstance);
    }

    private InitialState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new InitialState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(InitialState.class);
            default:
                return null;
        }
    }
}
