package unnamed;

/** A sync configuration and its state. */
public final class SyncConfigMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SyncConfigMessage defaultInstance = new SyncConfigMessage();
    public static final SyncConfigMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SyncConfigMessage.class, defaultInstance);
    }

    private SyncConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SyncConfigMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SyncConfigMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public boolean enabled;
    public int state;
    public boolean included;
    public int bucket;
    public ProtoList actions = ProtobufArrayList.EMPTY_LIST;
    public int item;
    public ProtoList types = ProtobufArrayList.EMPTY_LIST;
}
