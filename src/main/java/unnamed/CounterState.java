package unnamed;

/** A counter's state: its delta and level. */
public final class CounterState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CounterState defaultInstance = new CounterState();
    public static final CounterState DEFAULT_INSTANCE = defaultInstance;
    public int bits;
    public int delta;
    public int level;

    static {
        ProtoMessage2.registerDefaultInstance(CounterState.class, defaultInstance);
    }

    private CounterState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CounterState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CounterState.class);
            default:
                return null;
        }
    }
}
