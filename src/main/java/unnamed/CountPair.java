package unnamed;

/** Two counts, first and second, each with its presence bit. */
public final class CountPair extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CountPair defaultInstance = new CountPair();
    public static final CountPair DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int first;
    public int second;

    static {
        ProtoMessage2.registerDefaultInstance(CountPair.class, defaultInstance);
    }

    private CountPair() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CountPair();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CountPair.class);
            default:
                return null;
        }
    }
}
