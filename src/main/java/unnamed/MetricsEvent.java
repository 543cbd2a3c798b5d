package unnamed;

/** A metrics event: one of several event messages, told apart by eventCase. */
public final class MetricsEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MetricsEvent defaultInstance = new MetricsEvent();
    public static final MetricsEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Object event;
    public int eventCase;
    /** An account capability check's record; its presence bit in bitField is 0x200. */
    public CapabilityCheck capabilityCheck;

    static {
        ProtoMessage2.registerDefaultInstance(MetricsEvent.class, defaultInstance);
    }

    private MetricsEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MetricsEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MetricsEvent.class);
            default:
                return null;
        }
    }
}
