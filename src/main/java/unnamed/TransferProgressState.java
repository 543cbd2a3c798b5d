package unnamed;

/**
 * A snapshot of a transfer's progress, which the target phone keeps and shows (D2dMigrateState,
 * OsMigrationTargetManager, TransferProgressCalculator). {@code bitField} marks the set fields:
 * total bytes 1, transferred bytes 2, throughput 4, elapsed minutes 8, delay 0x10, Wi-Fi and
 * mobile bytes 0x20/0x40 and throughputs 0x80/0x100, pending bytes 0x200, progress (0..1) 0x400,
 * remaining seconds 0x800.
 */
public final class TransferProgressState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransferProgressState DEFAULT_INSTANCE = new TransferProgressState();
    public int bitField;
    public long totalBytes;
    public long transferredBytes;
    public long throughputBytesPerMinute;
    public long elapsedMinutes;
    public long delay;
    public long wifiTransferred;
    public long mobileTransferred;
    public long wifiThroughput;
    public long mobileThroughput;
    public long pendingBytes;
    public float progress;
    public long estimatedTimeRemainingSeconds;
    public long extraBytes;

    private TransferProgressState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TransferProgressState();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(TransferProgressState.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransferProgressState.class, DEFAULT_INSTANCE);
    }
}
