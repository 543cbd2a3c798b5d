package unnamed;

/** The entry of a class mapping. */
public final class MappingEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final MappingEntry DEFAULT_INSTANCE = new MappingEntry();

    static {
        ProtoMessage2.registerDefaultInstance(MappingEntry.class, DEFAULT_INSTANCE);
    }

    private MappingEntry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MappingEntry();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(MappingEntry.class);
            default:
                return null;
        }
    }
}
