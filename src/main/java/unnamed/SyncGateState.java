package unnamed;

/** The sync gate's stored state: the result it holds. */
public final class SyncGateState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SyncGateState defaultInstance = new SyncGateState();
    public static final SyncGateState DEFAULT_INSTANCE = defaultInstance;
    public Object result;

    static {
        ProtoMessage2.registerDefaultInstance(SyncGateState.class, defaultInstance);
    }

    private SyncGateState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SyncGateState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SyncGateState.class);
            default:
                return null;
        }
    }
}
