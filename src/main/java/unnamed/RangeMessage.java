package unnamed;

/** A range. */
public final class RangeMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RangeMessage defaultInstance = new RangeMessage();
    public static final RangeMessage DEFAULT_INSTANCE = defaultInstance;
    /** Presence bits: 1 startIndex. */
    public int bitField0;
    /** Where the range starts. */
    public int startIndex;

    static {
        ProtoMessage2.registerDefaultInstance(RangeMessage.class, defaultInstance);
    }

    private RangeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RangeMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RangeMessage.class);
            default:
                return null;
        }
    }
}
