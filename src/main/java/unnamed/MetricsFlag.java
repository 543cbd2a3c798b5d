package unnamed;

/** A flag as the metrics record it: its id and whether it is enabled. */
public final class MetricsFlag extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MetricsFlag defaultInstance = new MetricsFlag();
    public static final MetricsFlag DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int id;
    public boolean enabled;

    static {
        ProtoMessage2.registerDefaultInstance(MetricsFlag.class, defaultInstance);
    }

    private MetricsFlag() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MetricsFlag();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MetricsFlag.class);
            default:
                return null;
        }
    }
}
