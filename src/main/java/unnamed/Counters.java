/*
 * Protobuf-lite message with two int counters, created and described through the dispatch method a
 * around a default instance registered at class load.
 */
package unnamed;

public final class Counters extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int added_;
    public int removed_;
    public static final Counters DEFAULT_INSTANCE;

    private Counters() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new Counters(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", EnumVerifiers.addedVerifier, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(Counters.class);
            default:
                return null;
        }
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any call to a can
        // read it for the builder or the message info.
        Counters defaultInstance = new Counters(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Counters.class, defaultInstance);
    }

    /**
     * Leaves both ints at zero, and the value of i does not change the result.
     */
    public Counters(int i) {
    }
}
