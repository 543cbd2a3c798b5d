package unnamed;

/** A list of entries in groups; the first group's container holds the entries. */
public final class EntryListResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryListResponse defaultInstance = new EntryListResponse();
    public static final EntryListResponse DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntryListResponse.class, defaultInstance);
    }

    public ProtoList<EntryGroup> groups = EmptyProtoList.EMPTY;

    private EntryListResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryListResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryListResponse.class);
            default:
                return null;
        }
    }
}
