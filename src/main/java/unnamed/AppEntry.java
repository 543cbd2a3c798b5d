package unnamed;

/** An app of a restore request's app group (AppGroup.apps): its app (package) id. */
public final class AppEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppEntry defaultInstance = new AppEntry();
    public static final AppEntry DEFAULT_INSTANCE = defaultInstance;
    public String appId = "";

    static {
        ProtoMessage2.registerDefaultInstance(AppEntry.class, defaultInstance);
    }

    private AppEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppEntry.class);
            default:
                return null;
        }
    }
}
