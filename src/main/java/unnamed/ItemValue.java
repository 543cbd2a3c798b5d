package unnamed;

/** A message: the payload of a transfer item in state 100 (a named file, such as an MMS attachment part): its file name, present when bit 0 of version is set. */
public final class ItemValue extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemValue defaultInstance = new ItemValue();
    public static final ItemValue DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ItemValue.class, defaultInstance);
    }

    private ItemValue() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ItemValue();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ItemValue.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int version;
    public String deviceName = "";
}
