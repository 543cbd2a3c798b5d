package unnamed;

/** Live photo counts of one mime type that an iOS transfer logs: files, bytes, and converted or failed ones. */
public final class LivePhotoStatsMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final LivePhotoStatsMessage DEFAULT_INSTANCE = new LivePhotoStatsMessage();
    public int presenceBits;
    public int fileCount;
    public long totalSize;
    public long rawSize;
    public int successCount;
    public int failureCount;

    private LivePhotoStatsMessage() {
    }

    static {
        registerDefaultInstance(LivePhotoStatsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new LivePhotoStatsMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(LivePhotoStatsMessage.class);
            default:
                return null;
        }
    }
}
