package unnamed;

/** A metrics event as the metrics writer builds it: its label and, for contacts, the fetched counts. */
public final class MetricsEventProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MetricsEventProto defaultInstance = new MetricsEventProto();
    public static final MetricsEventProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String eventLabel = "";
    public ContactsCountsProto contactsCounts;

    static {
        ProtoMessage2.registerDefaultInstance(MetricsEventProto.class, defaultInstance);
    }

    private MetricsEventProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MetricsEventProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MetricsEventProto.class);
            default:
                return null;
        }
    }
}
