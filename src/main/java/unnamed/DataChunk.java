/*
 * Message holding a string id_, a byte payload data_ and a presence bitfield; both fields start
 * empty. Creation, building and parsing go through dynamicMethod like the sibling messages.
 */
package unnamed;

public final class DataChunk extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DataChunk defaultInstance = new DataChunk();
    public int bitField0_;
    public String id_ = "";
    public ProtoBytes data_ = ProtoBytes.EMPTY;

    private DataChunk() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Arguments 3 to 7 map to schema info, new message, builder, default instance and parser;
        // any other value returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new DataChunk();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DataChunk.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(DataChunk.class, defaultInstance);
    }

    /**
     * Although declared after the static block, this alias reads defaultInstance, which was set
     * earlier, so both names point to the registered object.
     */
    public static final DataChunk DEFAULT_INSTANCE = defaultInstance;

    public static final DataChunk a = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public String label = "";
    public int count;
}
