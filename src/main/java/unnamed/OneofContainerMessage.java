/*
 * Message holding one payload of several possible kinds in an untyped Object plus the int
 * payloadCase_ tag; its info lists TimeRangeMessage, CountLimitMessage, PagingConfigMessage and
 * PlainStringMessage, and ResourceBundleMessage refers to this type in turn.
 */
package unnamed;

public final class OneofContainerMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OneofContainerMessage DEFAULT_INSTANCE = new OneofContainerMessage();

    static {
        ProtoMessage2.registerDefaultInstance(OneofContainerMessage.class, DEFAULT_INSTANCE);
    }

    private OneofContainerMessage() {
        this.payload = null;
        // Case 0 with a null payload is the state of fresh and default messages.
        this.payloadCase_ = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                objArr = new Object[]{"", "", TimeRangeMessage.class, CountLimitMessage.class, PagingConfigMessage.class, PlainStringMessage.class};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            // A new mutable instance, not a copy of DEFAULT_INSTANCE, so it starts from the
            // constructor's empty state.
            case 3:
                return new OneofContainerMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(OneofContainerMessage.class);
            default:
                return null;
        }
    }

    public Object payload;
    public int payloadCase_;
}
