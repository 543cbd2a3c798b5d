package unnamed;

/** The export's state as the source logs it: transfer format, progress, device, elapsed time, total size and limit. */
public final class ExportStateMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ExportStateMessage defaultInstance = new ExportStateMessage();
    public static final ExportStateMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int transferFormat;
    public double progress;
    public long deviceId;
    public long elapsedTime;
    public long totalSize;
    public long limit;

    static {
        ProtoMessage2.registerDefaultInstance(ExportStateMessage.class, defaultInstance);
    }

    private ExportStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ExportStateMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ExportStateMessage.class);
            default:
                return null;
        }
    }
}
