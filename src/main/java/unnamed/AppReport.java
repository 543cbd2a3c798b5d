package unnamed;

/** What a scan found for one installed app. */
public final class AppReport extends ProtoMessage2 implements MessageOrBuilder {
    public static final AppReport DEFAULT_INSTANCE = new AppReport();

    static {
        registerDefaultInstance(AppReport.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String bundleId = "";
    public String packageName = "";
    public String displayName = "";
    public boolean success;
    public String developer = "";
    public String iconUrl = "";
    public boolean required;
    public boolean preinstalled;
    public int matchSource;

    private AppReport() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppReport();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(AppReport.class);
            default:
                return null;
        }
    }
}
