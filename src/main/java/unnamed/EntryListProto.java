package unnamed;

/** A list of entries. */
public final class EntryListProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryListProto defaultInstance = new EntryListProto();
    public static final EntryListProto DEFAULT_INSTANCE = defaultInstance;
    public ShortNameProtobufList entries = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(EntryListProto.class, defaultInstance);
    }

    private EntryListProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryListProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryListProto.class);
            default:
                return null;
        }
    }
}
