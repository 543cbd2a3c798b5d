package unnamed;

/**
 * An app of the old phone as the installed-apps import receives it (the payload of a backup item):
 * its bundle id and developer, and the Android package and name it is offered under.
 */
public final class AppInfo2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final AppInfo2 DEFAULT_INSTANCE;

    static {
        AppInfo2 instance = new AppInfo2();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AppInfo2.class, instance);
    }

    private AppInfo2() {
    }

    public String bundleId = "";
    public String developerName = "";
    public String packageName = "";
    public String displayName = "";

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AppInfo2();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AppInfo2.class);
            default -> null;
        };
    }
}
