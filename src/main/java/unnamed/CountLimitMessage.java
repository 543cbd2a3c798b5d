/*
 * Holds two ints, a repeated mode list and a packageName string as a ProtoMessage2 message whose
 * static block registers one shared default instance for dynamicMethod to serve.
 */
package unnamed;

public final class CountLimitMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CountLimitMessage DEFAULT_INSTANCE = new CountLimitMessage();

    static {
        ProtoMessage2.registerDefaultInstance(CountLimitMessage.class, DEFAULT_INSTANCE);
    }

    private CountLimitMessage() {
        // mode_ starts as the shared EMPTY_LIST object, so every new message points at the same
        // list until the field is replaced.
        this.mode_ = EmptyProtoList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        // Request codes are shifted down by one: i of 3 gives i2 2 and message info, 4 a new
        // instance, 5 a builder, 6 the default, 7 the parser; any other code returns null.
        int i2 = i - 1;
        switch (i2) {
            case 2:
                objArr = new Object[]{"", "", ""};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CountLimitMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(CountLimitMessage.class);
            default:
                return null;
        }
    }

    public int count;
    public int limit;
    public ProtoList mode_;

    // Fields that the callers read and write under these names.
    public String packageName = "";
}
