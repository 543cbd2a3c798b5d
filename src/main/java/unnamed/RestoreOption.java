package unnamed;

/** A restore option. */
public final class RestoreOption extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreOption defaultInstance = new RestoreOption();
    public static final RestoreOption DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreOption.class, defaultInstance);
    }

    private RestoreOption() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreOption();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreOption.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public boolean demoModeEnabled;
}
