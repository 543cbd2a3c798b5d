package unnamed;

/** Names one data flavor (a kind of data that a handler restores) by its name. */
public final class FlavorId extends ProtoMessage2 implements MessageOrBuilder {
    public static final FlavorId DEFAULT_INSTANCE = new FlavorId();
    public static final FlavorId defaultInstance = DEFAULT_INSTANCE;

    public int bitField0;
    public String name = "";

    static {
        registerDefaultInstance(FlavorId.class, DEFAULT_INSTANCE);
    }

    private FlavorId() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlavorId();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FlavorId.class);
            default:
                return null;
        }
    }
}
