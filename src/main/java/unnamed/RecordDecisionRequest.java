package unnamed;

/** The consent API's request that records the user's decisions: the decisions and the client's device info. */
public final class RecordDecisionRequest extends ProtoMessage2 implements MessageOrBuilder {
    public static final RecordDecisionRequest DEFAULT_INSTANCE = new RecordDecisionRequest();

    static {
        ProtoMessage2.registerDefaultInstance(RecordDecisionRequest.class, DEFAULT_INSTANCE);
    }

    private RecordDecisionRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RecordDecisionRequest();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(RecordDecisionRequest.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public ClientList list;
    public GenericInfo info;
}
