/*
 * Message with three int fields and an ItemDetails sub-message, plus further public fields that
 * callers use directly. ProtoMessage2 reaches it through dynamicMethod and through the default
 * instance that the static block registers.
 */
package unnamed;

public final class ItemRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ItemRecord DEFAULT_INSTANCE;
    public int first;
    public ItemDetails item;
    public int second;
    public int third;

    static {
        ItemRecord itemRecord = new ItemRecord(0);
        DEFAULT_INSTANCE = itemRecord;
        ProtoMessage2.registerDefaultInstance(ItemRecord.class, itemRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases are method-1: 2 returns schema info with four field entries, 3 a new instance,
        // 4 a builder, 5 the default instance, 6 a parser; any other code returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ItemRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(ItemRecord.class);
            default:
                return null;
        }
    }

    private ItemRecord() {}

    /**
     * The int argument is unused.
     */
    public ItemRecord(int i) {}

    /**
     * Static initializers run in textual order, so this field is set after the static block and
     * refers to the same object as DEFAULT_INSTANCE.
     */
    public static final ItemRecord defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int code;
    public int bitField;
    public int kind;
    /** The export state that a slow-connection record carries (presence bit 4; ExportStateRecord). */
    public ExportStateMessage exportState;
}
