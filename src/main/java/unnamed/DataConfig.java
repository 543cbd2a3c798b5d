package unnamed;

/** The data configuration that a flag carries. */
public final class DataConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataConfig DEFAULT_INSTANCE = new DataConfig();

    static {
        ProtoMessage2.registerDefaultInstance(DataConfig.class, DEFAULT_INSTANCE);
    }

    private DataConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(DataConfig.class);
            default:
                return null;
        }
    }
}
