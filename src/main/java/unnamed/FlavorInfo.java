package unnamed;

/** A data flavor's info: its name. */
public final class FlavorInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlavorInfo defaultInstance = new FlavorInfo();
    public static final FlavorInfo DEFAULT_INSTANCE = defaultInstance;
    public String name = "";

    static {
        ProtoMessage2.registerDefaultInstance(FlavorInfo.class, defaultInstance);
    }

    private FlavorInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlavorInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlavorInfo.class);
            default:
                return null;
        }
    }
}
