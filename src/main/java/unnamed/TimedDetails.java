/*
 * Message type with a list of details, int code and retryCount, and a long deadline; dynamicMethod
 * gives message info, new instances, builders, the default or a parser by code, and the static
 * block registers the default.
 */
package unnamed;

public final class TimedDetails extends GeneratedMessageLite implements MessageLite {
    public static final TimedDetails DEFAULT_INSTANCE;
    public ProtobufList details_;
    public int code_;
    public int retryCount_;
    public long deadline_;

    private TimedDetails() {
        // Every new instance begins with the shared EMPTY_LIST, not a list of its own.
        details_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // DetailEntry.class comes after the four string entries in the objects array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", DetailEntry.class});
            case 3:
                return new TimedDetails();
            case 4:
                return new MessageBuilder<TimedDetails>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedDetails.class, DEFAULT_INSTANCE = new TimedDetails());
    }
}
