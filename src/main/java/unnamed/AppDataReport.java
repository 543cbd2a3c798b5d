package unnamed;

/** The report of restoring one app's data: package, result, metadata version and the required and optional file counts. */
public final class AppDataReport extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppDataReport defaultInstance = new AppDataReport();
    public static final AppDataReport DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String packageName = "";
    public int result;
    public int metadataVersion;
    public FileCountStats requiredFileStats;
    public FileCountStats optionalFileStats;

    static {
        ProtoMessage2.registerDefaultInstance(AppDataReport.class, defaultInstance);
    }

    private AppDataReport() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppDataReport();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppDataReport.class);
            default:
                return null;
        }
    }
}
