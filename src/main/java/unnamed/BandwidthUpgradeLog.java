package unnamed;

/** A bandwidth upgrade as the log records it: status, medium and detail. */
public final class BandwidthUpgradeLog extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BandwidthUpgradeLog defaultInstance = new BandwidthUpgradeLog();
    public static final BandwidthUpgradeLog DEFAULT_INSTANCE = defaultInstance;
    public int presence;
    public int status;
    public int medium;
    public int detailValue;
    public int detailCode;

    static {
        ProtoMessage2.registerDefaultInstance(BandwidthUpgradeLog.class, defaultInstance);
    }

    private BandwidthUpgradeLog() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BandwidthUpgradeLog();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BandwidthUpgradeLog.class);
            default:
                return null;
        }
    }
}
