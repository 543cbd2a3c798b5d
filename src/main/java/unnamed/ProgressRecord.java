/*
 * Protobuf-lite message with two long times, four int counts and a message string, created and
 * described through the dispatch method a around a default instance registered at class load.
 */
package unnamed;

public final class ProgressRecord extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public long startNanos_;
    public long endNanos_;
    public int total_;
    public int step_;
    public int errors_;
    public int warnings_;
    /**
     * The only non-numeric field. It is set to the empty string so that new instances, the default
     * one included, never hold null here.
     */
    public String message_ = "";
    public static final ProgressRecord DEFAULT_INSTANCE;

    private ProgressRecord() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new ProgressRecord();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Eight plain entries with no verifier or class reference.
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ProgressRecord.class);
            default:
                return null;
        }
    }

    static {
        ProgressRecord defaultInstance = new ProgressRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProgressRecord.class, defaultInstance);
    }
}
