package unnamed;

/**
 * One recommended app: its package name, title and icon, and the store document (a marshalled
 * Bundle) that installs it.
 */
public final class RecommendedApp extends ProtoMessage2 implements MessageOrBuilder {
    public static final RecommendedApp DEFAULT_INSTANCE;
    public String packageName = "";
    public String title = "";
    public String iconUrl = "";
    public ByteString docBundle = ByteString.EMPTY;

    static {
        RecommendedApp message = new RecommendedApp();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(RecommendedApp.class, message);
    }

    private RecommendedApp() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RecommendedApp();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RecommendedApp.class);
            default:
                return null;
        }
    }
}
