package unnamed;

/** The extras that come with backup opt-in settings. */
public final class ExtrasMap extends ProtoMessage2 implements MessageOrBuilder {
    public static final ExtrasMap DEFAULT_INSTANCE = new ExtrasMap();

    static {
        ProtoMessage2.registerDefaultInstance(ExtrasMap.class, DEFAULT_INSTANCE);
    }

    private ExtrasMap() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtrasMap();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(ExtrasMap.class);
            default:
                return null;
        }
    }
}
