/*
 * Message with two string fields, key_ and value_, both starting empty. Its bitfield is private,
 * so only this class touches it. KeyValuePairList holds these as its repeated elements.
 */
package unnamed;

public final class KeyValuePair extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyValuePair defaultInstance = new KeyValuePair();
    private int bitField0_;
    public String key_ = "";
    public String value_ = "";

    private KeyValuePair() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one leaves cases 2 to 6, so arguments 3 to 7 return schema info, new
        // message, builder, default instance and parser; anything else returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new KeyValuePair();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(KeyValuePair.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(KeyValuePair.class, defaultInstance);
    }
}
