package unnamed;

/** A list of entity geometries. */
public final class EntityListMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntityListMessage defaultInstance = new EntityListMessage();
    public static final EntityListMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntityListMessage.class, defaultInstance);
    }

    private EntityListMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntityListMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntityListMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList geometries = ProtobufArrayList.EMPTY_LIST;
}
