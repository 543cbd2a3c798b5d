package unnamed;

/**
 * One app as the app's messages carry it: in a restore status list (titles, package names, icons,
 * whether it was copied, why it is unavailable), in an app catalog (package and app names with their fallbacks), in
 * the device info (version code, build type) and in an app data export (package info, label, size).
 */
public final class AppInfo extends Message2 implements ProtoMessageOrBuilder {
    public static final AppInfo DEFAULT_INSTANCE;
    public static final AppInfo a;

    public int bitField;
    public int bitField0;
    public String b = "";
    public String c = "";
    public ByteBlob d = ByteBlob.d;
    public String f = "";
    public String g = "";
    public ByteBlob h = ByteBlob.d;
    public String i = "";
    public String j = "";
    public boolean k;
    public boolean l;
    /** The reason number, an AlternativeReason. */
    public int m;
    public String packageName = "";
    public String fallbackPackageName = "";
    public String appName = "";
    public String fallbackAppName = "";
    public int versionCode;
    public int buildType;
    public GeneratedMessageLite packageInfo;
    public String label = "";
    public long sizeInBytes;
    /** The restore list's title, icon and description (falls back to fallbackDescription). */
    public String displayName = "";
    public String description = "";
    public String fallbackDescription = "";
    public String iconUri = "";
    public ByteString iconData = ByteString.EMPTY;

    static {
        AppInfo appInfo = new AppInfo();
        DEFAULT_INSTANCE = appInfo;
        a = appInfo;
        Message2.registerDefaultInstance(AppInfo.class, appInfo);
    }

    private AppInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AppInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return Message2.parserFor(AppInfo.class);
            default:
                return null;
        }
    }
}
