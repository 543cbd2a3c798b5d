/*
 * Message type with int minValue and maxValue; dynamicMethod maps request codes to message info, a
 * new instance, a builder, the default or a parser, and the static block registers the default
 * once.
 */
package unnamed;

public final class MinMaxRange extends GeneratedMessageLite implements MessageLite {
    public static final MinMaxRange DEFAULT_INSTANCE;
    public int minValue_;
    public int maxValue_;

    private MinMaxRange() {
    }

    /**
     * The argument is not read; both bounds stay 0.
     */
    public MinMaxRange(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new MinMaxRange();
            case 4:
                return new MessageBuilder<MinMaxRange>(DEFAULT_INSTANCE);
            case 5:
                // Returns the same registered object every time, so its public fields are shared
                // by all callers.
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MinMaxRange.class, DEFAULT_INSTANCE = new MinMaxRange());
    }
}
