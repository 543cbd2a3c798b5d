/*
 * Message wrapping a repeated field, pair_, whose schema names KeyValuePair. The list starts as
 * the shared empty list, so an unread message holds no pairs.
 */
package unnamed;

public final class KeyValuePairList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyValuePairList defaultInstance = new KeyValuePairList();
    public ProtoList pair_ = EmptyProtoList.emptyList;

    private KeyValuePairList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Arguments 3 through 7 select schema, fresh message, builder, default and parser; values
        // outside that range return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", KeyValuePair.class};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new KeyValuePairList();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(KeyValuePairList.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(KeyValuePairList.class, defaultInstance);
    }
}
