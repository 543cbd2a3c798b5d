package unnamed;

/** The entries of a group. */
public final class EntryContainer extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryContainer defaultInstance = new EntryContainer();
    public static final EntryContainer DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntryContainer.class, defaultInstance);
    }

    public ProtoList<Entry> entries = EmptyProtoList.EMPTY;

    private EntryContainer() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryContainer();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryContainer.class);
            default:
                return null;
        }
    }
}
