/*
 * Protobuf-lite message with three int fields, created and described through the dispatch method a
 * around a default instance registered at class load.
 */
package unnamed;

public final class TimingRange extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int minNanos_;
    public int maxNanos_;
    public int avgNanos_;
    public static final TimingRange DEFAULT_INSTANCE;

    private TimingRange() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                // a(4, o) reaches here after the shift and returns a new TimingRange with all
                // three ints at 0. Values of i outside 3 to 7 return null.
                return new TimingRange(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(TimingRange.class);
            default:
                return null;
        }
    }

    static {
        TimingRange defaultInstance = new TimingRange(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimingRange.class, defaultInstance);
    }

    /**
     * i is not read, so every instance starts with the same field values as DEFAULT_INSTANCE.
     */
    public TimingRange(int i) {
    }
}
