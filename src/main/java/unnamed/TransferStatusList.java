/*
 * Message with one repeated field, entry_, which starts as the shared empty list; its schema names
 * TransferStatus.
 */
package unnamed;

public final class TransferStatusList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransferStatusList defaultInstance = new TransferStatusList();
    public ProtoList entry_ = EmptyProtoList.emptyList;

    private TransferStatusList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // After subtracting one, arguments 3 to 7 return schema, new message, builder, default
        // instance and parser; others return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", TransferStatus.class};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TransferStatusList();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransferStatusList.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransferStatusList.class, defaultInstance);
    }
}
