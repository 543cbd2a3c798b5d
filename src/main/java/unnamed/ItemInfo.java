package unnamed;

/** What a restore source says about one kind of item: its flavor, file size and item count. */
public final class ItemInfo extends qej implements MessageLiteOrBuilder {
    public static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();

    public int bitField0;
    public String flavor = "";
    public long fileSize;
    public int itemCount;

    static {
        O(ItemInfo.class, DEFAULT_INSTANCE);
    }

    private ItemInfo() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ItemInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ItemInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int typeCode;
    // guess: when the item's session was recorded (TargetItemFetcherV2's bucket stats read it).
    public long timestampMs;
}
