package unnamed;

/**
 * One entry of an entry list: an app match (key, resource, match type, install state), a logged
 * payload with its depth, or a result screen's text pair (title, message).
 */
public final class ProtoEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProtoEntry DEFAULT_INSTANCE = new ProtoEntry();

    static {
        ProtoMessage2.registerDefaultInstance(ProtoEntry.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public StringMessageX key;
    public ResourceProto resource;
    public int matchType;
    public int installState;
    public ProtoObjectPayload payload;
    public int depth;
    public ProtoStyles title;
    public ProtoStyles message;

    private ProtoEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProtoEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ProtoEntry.class);
            default:
                return null;
        }
    }
}
