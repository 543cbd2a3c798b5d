package unnamed;

/** A list of {@link ProtoEntry} messages, sent as one event payload. */
public final class ProtoEntryList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProtoEntryList DEFAULT_INSTANCE = new ProtoEntryList();

    static {
        ProtoMessage2.registerDefaultInstance(ProtoEntryList.class, DEFAULT_INSTANCE);
    }

    /** The entries, each a ProtoEntry. */
    public ProtoList entries = EmptyProtoList.EMPTY;

    private ProtoEntryList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProtoEntryList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ProtoEntryList.class);
            default:
                return null;
        }
    }
}
