package unnamed;

/** The metadata of a class mapping entry. */
public final class MappingMeta extends ProtoMessage2 implements MessageOrBuilder {
    public static final MappingMeta DEFAULT_INSTANCE = new MappingMeta();

    static {
        ProtoMessage2.registerDefaultInstance(MappingMeta.class, DEFAULT_INSTANCE);
    }

    private MappingMeta() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MappingMeta();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(MappingMeta.class);
            default:
                return null;
        }
    }
}
