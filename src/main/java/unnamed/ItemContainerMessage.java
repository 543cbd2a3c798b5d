/*
 * Message whose single payload slot is an untyped Object tagged by payloadCase_; its info refers
 * to ItemGroupMessage and EmptyProtoMessage, and one default instance is registered when the class
 * loads.
 */
package unnamed;

public final class ItemContainerMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemContainerMessage DEFAULT_INSTANCE = new ItemContainerMessage();

    static {
        ProtoMessage2.registerDefaultInstance(ItemContainerMessage.class, DEFAULT_INSTANCE);
    }

    private ItemContainerMessage() {
        // A fresh message has no payload and case 0, the state the shared default instance also
        // carries.
        this.payload = null;
        this.payloadCase_ = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                // Built only for i2 2, since the first switch exists to prepare this array for the
                // RawMessageInfo case below.
                objArr = new Object[]{"", "", ItemGroupMessage.class, EmptyProtoMessage.class};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemContainerMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ItemContainerMessage.class);
            default:
                return null;
        }
    }

    public Object payload;
    public int payloadCase_;
}
