package unnamed;

/** A message of counters: queue, retry and total counts set with their presence bits, two counts that are summed, and a start value with its delta. */
public final class ProtoMessage3 extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    public int bits;
    public int queueCount;
    public int retryCount;
    public int count;
    public int primaryCount;
    public int secondaryCount;
    public long startValue;
    public long delta;

    static {
        registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage3() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ProtoMessage3.class);
            default:
                return null;
        }
    }
}
