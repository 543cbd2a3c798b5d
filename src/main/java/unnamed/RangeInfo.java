/*
 * Protobuf-lite message with one int field, start_, created and described through the dispatch
 * method a around a default instance registered at class load.
 */
package unnamed;

public final class RangeInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int start_;
    public static final RangeInfo DEFAULT_INSTANCE;

    private RangeInfo() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new RangeInfo(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // startVerifier is the one verifier entry, placed third in the array.
                Object[] objects = {"", "", EnumVerifiers.startVerifier};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(RangeInfo.class);
            default:
                return null;
        }
    }

    static {
        RangeInfo defaultInstance = new RangeInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RangeInfo.class, defaultInstance);
    }

    /**
     * Leaves start_ at zero whatever i is. Case 3 and the static block both call it with 0.
     */
    public RangeInfo(int i) {
    }
}
