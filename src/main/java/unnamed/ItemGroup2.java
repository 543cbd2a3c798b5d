package unnamed;

/**
 * A message with a group-info message and a repeated list, whose field-info array names
 * ContactRecord, plus two public fields set by callers. The static block registers the one default
 * instance, and dispatch serves that instance, fresh instances, builders and a parser.
 */
public final class ItemGroup2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemGroup2 DEFAULT_INSTANCE;
    public int bitField0_;
    public Dimensions2 groupInfo_;
    public ProtoList groups_;

    static {
        ItemGroup2 itemGroup2 = new ItemGroup2();
        DEFAULT_INSTANCE = itemGroup2;
        ProtoMessage2.registerDefaultInstance(ItemGroup2.class, itemGroup2);
    }

    private ItemGroup2() {
        // The list starts as the shared ProtoArrayList.EMPTY, and groupInfo_ stays null until
        // assigned.
        this.groups_ = ProtoArrayList.EMPTY;
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Shifting by one means operation 3 reaches case 2 and returns the schema description
        // listing ContactRecord.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ContactRecord.class, ""};
                ItemGroup2 defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemGroup2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ItemGroup2.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Dimensions2 target;
    public int schemaVersion;
}
