/*
 * Holds a single map field from String keys to String values, declared in the schema through a
 * MapEntryHolder with STRING as both key type and value type. The constructor points the map at
 * the shared ProtoMap.EMPTY_MAP, so a new or default instance has an empty map rather than null.
 */
package unnamed;

public final class DefaultValueMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final DefaultValueMessage DEFAULT_INSTANCE;
    public ProtoMap defaultValue;

    static {
        DefaultValueMessage devalueMessage = new DefaultValueMessage();
        DEFAULT_INSTANCE = devalueMessage;
        ProtoMessage2.registerDefaultInstance(DefaultValueMessage.class, devalueMessage);
    }

    private DefaultValueMessage() {
        // Every instance starts with the same EMPTY_MAP object, so a caller adding entries must
        // first put a map of its own in the field.
        this.defaultValue = ProtoMap.EMPTY_MAP;
        EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The MapEntryHolder gives the key type first and the value type second; here both
                // are FieldType.STRING.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", new MapEntryHolder(FieldType.STRING, "", FieldType.STRING, "")});
            case 3:
                return new DefaultValueMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DefaultValueMessage.class);
            default:
                return null;
        }
    }
}
