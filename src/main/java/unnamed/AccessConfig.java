package unnamed;

/** How a payload may be accessed: its mode, flags, level and limit. */
public final class AccessConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final AccessConfig DEFAULT_INSTANCE = new AccessConfig();

    static {
        registerDefaultInstance(AccessConfig.class, DEFAULT_INSTANCE);
    }

    public int mode;
    public int flags;
    public int level;
    public int limit;

    private AccessConfig() {
    }

    /** A new, empty config (the argument is not used). */
    public AccessConfig(int unused) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AccessConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(AccessConfig.class);
            default:
                return null;
        }
    }
}
