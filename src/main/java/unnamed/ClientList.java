package unnamed;

/** The decisions a RecordDecisionRequest records, with the consent screen's metadata. */
public final class ClientList extends ProtoMessage2 implements MessageOrBuilder {
    public static final ClientList DEFAULT_INSTANCE = new ClientList();

    static {
        ProtoMessage2.registerDefaultInstance(ClientList.class, DEFAULT_INSTANCE);
    }

    private ClientList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(ClientList.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public ProtoList items = EmptyProtoList.EMPTY;
    public MetaMessage meta;
}
