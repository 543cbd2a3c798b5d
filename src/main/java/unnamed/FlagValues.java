package unnamed;

/** Flag values as the flag service returns them. */
public final class FlagValues extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlagValues defaultInstance = new FlagValues();
    public static final FlagValues DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(FlagValues.class, defaultInstance);
    }

    private FlagValues() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlagValues();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlagValues.class);
            default:
                return null;
        }
    }
}
