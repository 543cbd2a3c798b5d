package unnamed;

/** One entry; its options (bit 1 of presenceBits) say whether it is preferred. */
public final class Entry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final Entry defaultInstance = new Entry();
    public static final Entry DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(Entry.class, defaultInstance);
    }

    public int presenceBits;
    public EntryOptions options;

    private Entry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new Entry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(Entry.class);
            default:
                return null;
        }
    }
}
