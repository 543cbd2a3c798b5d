package unnamed;

/**
 * Transfer counts of one kind of restored file (keyed by package or mime type): how many files,
 * their total size and the bytes transferred, and three event counts (live photos whose video had
 * another header, photos left without their video, motion photos that failed), each set with its
 * presence bit.
 */
public final class PackageTransferStats extends ProtoMessage2 implements MessageOrBuilder {
    public static final PackageTransferStats DEFAULT_INSTANCE = new PackageTransferStats();
    public int bitField0;
    public String packageName = "";
    public int fileCount;
    public long totalBytes;
    public long transferredBytes;
    public int retryCount;
    public int queueCount;
    public int count;

    static {
        registerDefaultInstance(PackageTransferStats.class, DEFAULT_INSTANCE);
    }

    private PackageTransferStats() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PackageTransferStats();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(PackageTransferStats.class);
            default:
                return null;
        }
    }
}
