package unnamed;

/** An iOS app by its bundle id. */
public final class IosApp extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final IosApp defaultInstance = new IosApp();
    public static final IosApp DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(IosApp.class, defaultInstance);
    }

    private IosApp() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new IosApp();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(IosApp.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public String bundleId;
    public String developerName;
}
