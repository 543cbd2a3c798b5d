package unnamed;

/**
 * The file and byte counts of one part (required or optional files) of an app's data import, as the
 * import log message carries them: the message form of {@link FileSummary}.
 */
public final class FileSummaryProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FileSummaryProto defaultInstance = new FileSummaryProto();
    public static final FileSummaryProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int totalFiles;
    public int transferredFiles;
    public long totalBytes;
    public long transferredBytes;
    public int unexpectedSizeFileCount;
    public long unexpectedSizeByteCount;

    static {
        ProtoMessage2.registerDefaultInstance(FileSummaryProto.class, defaultInstance);
    }

    private FileSummaryProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FileSummaryProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FileSummaryProto.class);
            default:
                return null;
        }
    }
}
