/*
 * Defines a message type with two ints and two more int fields, bitField and value2, with a
 * default instance registered with ProtoMessage2 at class load and also published as
 * defaultInstance. dynamicMethod answers numbered requests with a schema description, a new
 * instance, a builder, the default or a parser.
 */
package unnamed;

public final class TwoIntMessageF extends ProtoMessage2 implements ReadableMessage {
    private TwoIntMessageF() {
    }

    public int firstValue;

    public int secondValue;

    public static final TwoIntMessageF DEFAULT_INSTANCE;

    static {
        TwoIntMessageF instance = new TwoIntMessageF(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TwoIntMessageF.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Case 2 corresponds to operation 3; operations such as 1 or 2 match no case and return
        // null.
        switch (operation - 1) {
            case 2:
                Object[] structFields = {"", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new TwoIntMessageF(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = TwoIntMessageF.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(TwoIntMessageF.class);
                break;
        }
        return info;
    }

    public TwoIntMessageF(int i) {
    }

    /**
     * Static initializers run in source order, so this field reads DEFAULT_INSTANCE after the
     * static block has assigned it, and both names refer to one object.
     */
    public static final TwoIntMessageF defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int bitField;
    /** The message's one field (presence bit 1): a connection medium's number. */
    public int value2;
}
