package unnamed;

/** One flavor of a restore request and the items of it that are to be sent. */
public final class FlavorSummary extends ProtoMessage2 implements MessageOrBuilder {
    public static final FlavorSummary DEFAULT_INSTANCE = new FlavorSummary();
    public static final FlavorSummary defaultInstance = DEFAULT_INSTANCE;

    public int bitField0;
    public FlavorId flavor;
    public ProtoList items = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(FlavorSummary.class, DEFAULT_INSTANCE);
    }

    private FlavorSummary() {
    }

    /** An empty repeated field, to set before adding to it. */
    public static ProtoList emptyList() {
        return ProtobufArrayList.emptyList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlavorSummary();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FlavorSummary.class);
            default:
                return null;
        }
    }
}
