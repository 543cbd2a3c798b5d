package unnamed;

/** The launcher-layout import's summary as the log records it: whether the XML import succeeded, and the item counts. */
public final class LauncherLayoutImportMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LauncherLayoutImportMessage defaultInstance = new LauncherLayoutImportMessage();
    public static final LauncherLayoutImportMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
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
