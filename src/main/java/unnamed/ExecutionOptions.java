/*
 * Protobuf-lite message with two int settings and a boolean flag, created and described through
 * the dispatch method a around a default instance registered when the class loads.
 */
package unnamed;

public final class ExecutionOptions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int threads_;
    public int timeoutSeconds_;
    public boolean dryRun_;
    public static final ExecutionOptions DEFAULT_INSTANCE;

    private ExecutionOptions() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new ExecutionOptions(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Holds only plain entries, with no verifier or nested class reference.
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExecutionOptions.class);
            default:
                return null;
        }
    }

    static {
        // Case 3 and this block both use the int constructor, so the default instance and fresh
        // instances start the same, with zero ints and false.
        ExecutionOptions defaultInstance = new ExecutionOptions(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExecutionOptions.class, defaultInstance);
    }

    /**
     * Leaves threads_, timeoutSeconds_ and dryRun_ at zero and false whatever i is.
     */
    public ExecutionOptions(int i) {
    }
}
