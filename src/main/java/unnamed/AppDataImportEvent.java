package unnamed;

/** One app's data import as the log records it: package, result, required and optional file counts and the extra files. */
public final class AppDataImportEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppDataImportEvent defaultInstance = new AppDataImportEvent();
    public static final AppDataImportEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public String packageName = "";
    public int result;
    public FileSummaryProto requiredFiles;
    public FileSummaryProto optionalFiles;
    public int extraFileCount;
    public long extraByteCount;

    static {
        ProtoMessage2.registerDefaultInstance(AppDataImportEvent.class, defaultInstance);
    }

    private AppDataImportEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppDataImportEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppDataImportEvent.class);
            default:
                return null;
        }
    }
}
