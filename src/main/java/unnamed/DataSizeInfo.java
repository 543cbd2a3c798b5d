package unnamed;

/** Progress of one app's data: how many items are done of how many, and the size in bytes. */
public final class DataSizeInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataSizeInfo DEFAULT_INSTANCE = new DataSizeInfo();
    public static final DataSizeInfo defaultInstance = DEFAULT_INSTANCE;
    public static final DataSizeInfo INSTANCE = DEFAULT_INSTANCE;
    public int completedCount;
    public int totalCount;
    public long sizeBytes;

    static {
        registerDefaultInstance(DataSizeInfo.class, DEFAULT_INSTANCE);
    }

    private DataSizeInfo() {
    }

    public static DataSizeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DataSizeInfo();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DataSizeInfo.class);
            default:
                return null;
        }
    }
}
