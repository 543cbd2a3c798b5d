/*
 * Message type holding two ints, low and high; dynamicMethod returns message info, a fresh
 * instance, a builder, the shared default or a parser by request code, and the static block
 * registers the default.
 */
package unnamed;

public final class LowHighRange extends GeneratedMessageLite implements MessageLite {
    public static final LowHighRange DEFAULT_INSTANCE;
    public int low_;
    public int high_;

    private LowHighRange() {
    }

    /**
     * The argument is ignored; low and high both start at 0.
     */
    public LowHighRange(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request codes 3 to 7 reach cases 2 to 6; any other code yields null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new LowHighRange();
            case 4:
                return new MessageBuilder<LowHighRange>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LowHighRange.class, DEFAULT_INSTANCE = new LowHighRange());
    }
}
