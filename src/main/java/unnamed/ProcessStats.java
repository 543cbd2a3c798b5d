/*
 * Protobuf-lite message with one long and two int fields, created and described through the
 * dispatch method a around a default instance registered at class load.
 */
package unnamed;

public final class ProcessStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public long cpuMillis_;
    public int ioCount_;
    public int threadCount_;
    public static final ProcessStats DEFAULT_INSTANCE;

    /**
     * Creates an instance with every field at zero. This no-arg constructor is the one that case 3
     * and the static block call, with no int-argument variant.
     */
    private ProcessStats() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new ProcessStats();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // No verifier or class entries here.
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ProcessStats.class);
            default:
                return null;
        }
    }

    static {
        ProcessStats defaultInstance = new ProcessStats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProcessStats.class, defaultInstance);
    }
}
