package unnamed;

/** A system app's export configuration: the app's identifier and its component id. */
public final class SystemAppConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SystemAppConfig defaultInstance = new SystemAppConfig();
    public static final SystemAppConfig DEFAULT_INSTANCE = defaultInstance;
    public String identifier = "";
    public String componentId = "";

    static {
        ProtoMessage2.registerDefaultInstance(SystemAppConfig.class, defaultInstance);
    }

    private SystemAppConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SystemAppConfig();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SystemAppConfig.class);
            default:
                return null;
        }
    }
}
