package unnamed;

/** An exported app's package: its name and the package that installed it. */
public final class AppPackageInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppPackageInfo defaultInstance = new AppPackageInfo();
    public static final AppPackageInfo DEFAULT_INSTANCE = defaultInstance;
    /** Presence bits: 0x1 installerPackageName, 0x2 packageName. */
    public int bitField0;
    public String installerPackageName = "";
    public String packageName = "";

    static {
        ProtoMessage2.registerDefaultInstance(AppPackageInfo.class, defaultInstance);
    }

    private AppPackageInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppPackageInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppPackageInfo.class);
            default:
                return null;
        }
    }
}
