package unnamed;

/** A group of entries, held in its container. */
public final class EntryGroup extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryGroup defaultInstance = new EntryGroup();
    public static final EntryGroup DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntryGroup.class, defaultInstance);
    }

    public EntryContainer container;

    private EntryGroup() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryGroup();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryGroup.class);
            default:
                return null;
        }
    }
}
