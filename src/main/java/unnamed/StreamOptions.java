/*
 * Message type with a StreamHeader, a StreamParams and three ints, plus three public fields;
 * dynamicMethod returns message info, new instances, builders, the default or a parser by request
 * code, the static block registers the default, and defaultInstance is a second name for it.
 */
package unnamed;

public final class StreamOptions extends GeneratedMessageLite implements MessageLite {
    public static final StreamOptions DEFAULT_INSTANCE;
    /**
     * Both message references start null in a new instance.
     */
    public StreamHeader header_;
    public StreamParams params_;
    public int offset_;
    public int length_;
    public int flags_;

    private StreamOptions() {
    }

    /**
     * The argument is ignored; the header and params stay null and the ints stay 0.
     */
    public StreamOptions(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new StreamOptions();
            case 4:
                return new MessageBuilder<StreamOptions>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamOptions.class, DEFAULT_INSTANCE = new StreamOptions());
    }

    /**
     * Static initializers run in textual order, so this runs after the static block has set
     * DEFAULT_INSTANCE, and both names point to the same object.
     */
    public static final StreamOptions defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int presentFields;
    public int state;
    public int status;
}
