package unnamed;

/**
 * A stored map from a key (a stable environment's reason) to a timestamp (its expiry), as the flows
 * that ask whether a key is set and when it expires read it.
 */
public final class MapHolder extends ProtoMessage2 implements MessageOrBuilder {
    public static final MapHolder DEFAULT_INSTANCE = new MapHolder();

    static {
        registerDefaultInstance(MapHolder.class, DEFAULT_INSTANCE);
    }

    public ProtoMap<String, ProtoTimestamp> timestamps = ProtoMap.EMPTY;

    private MapHolder() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MapHolder();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(MapHolder.class);
            default:
                return null;
        }
    }
}
