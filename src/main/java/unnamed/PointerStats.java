/*
 * Protobuf-lite message holding two long offsets, created and described through the dispatch
 * method a around a default instance registered at class load.
 */
package unnamed;

public final class PointerStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public long minOffset_;
    public long maxOffset_;
    public static final PointerStats DEFAULT_INSTANCE;

    private PointerStats() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new PointerStats(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Only plain entries, with no verifier or nested class attached.
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(PointerStats.class);
            default:
                return null;
        }
    }

    static {
        // Built with the same int constructor as case 3, so the default instance and fresh
        // instances both start with both offsets at zero.
        PointerStats defaultInstance = new PointerStats(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PointerStats.class, defaultInstance);
    }

    public PointerStats(int i) {
    }
}
