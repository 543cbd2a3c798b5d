/*
 * Message with one byte field, payload_, and a presence bitfield. The payload starts as
 * ProtoBytes.EMPTY rather than null, so reading it on an unset message does not need a null check.
 */
package unnamed;

public final class PayloadWrapper extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PayloadWrapper defaultInstance = new PayloadWrapper();
    public int bitField0_;
    public ProtoBytes payload_ = ProtoBytes.EMPTY;

    private PayloadWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases 2 to 6 after subtracting one cover arguments 3 to 7: schema, new message, builder,
        // default and parser; others return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new PayloadWrapper();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PayloadWrapper.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(PayloadWrapper.class, defaultInstance);
    }

    /**
     * Same object as defaultInstance, because that field is initialised first in textual order.
     */
    public static final PayloadWrapper DEFAULT_INSTANCE = defaultInstance;
}
