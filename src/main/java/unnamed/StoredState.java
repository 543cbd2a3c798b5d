package unnamed;

/** The profile sync store's state: the current state and the secondary one, each once stored. */
public final class StoredState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StoredState DEFAULT_INSTANCE = new StoredState();
    public int bitField;
    public Object currentState;
    public Object secondaryState;

    static {
        ProtoMessage2.registerDefaultInstance(StoredState.class, DEFAULT_INSTANCE);
    }

    private StoredState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StoredState();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(StoredState.class);
            default:
                return null;
        }
    }
}
