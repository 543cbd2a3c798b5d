package unnamed;

/** The launcher-layout import's log message: the three step results, elapsed time and the import summary's counts. */
public final class LauncherLayoutImportMessage extends ProtoMessage2 implements qqu {
    public static final LauncherLayoutImportMessage defaultInstance = new LauncherLayoutImportMessage();
    public static final LauncherLayoutImportMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public ResultCode first;
    public ResultCode second;
    public ResultCode third;
    public long elapsedMillis;
    public boolean xmlImportSucceeded;
    public int totalSourceItems;
    public int writtenXmlItems;
    public int ignoredItems;

    static {
        ProtoMessage2.registerDefaultInstance(LauncherLayoutImportMessage.class, defaultInstance);
    }

    private LauncherLayoutImportMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LauncherLayoutImportMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(LauncherLayoutImportMessage.class);
            default:
                return null;
        }
    }
}
