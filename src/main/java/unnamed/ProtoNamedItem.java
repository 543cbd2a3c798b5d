/*
 * Message with ints bits, limit, offset and count, a label, and an entries list whose descriptor
 * names ResultRecord. It follows the same defaultInstance, qpt.O and request-code pattern as the
 * other message types.
 */
package unnamed;

public final class ProtoNamedItem extends qpt implements MessageLiteOrBuilder {
    public static final ProtoNamedItem defaultInstance = new ProtoNamedItem();
    public int bits;
    public int limit;
    public int offset;
    /**
     * label is non-null from construction, so a fresh instance can be read without a null check.
     */
    public String label = "";
    /**
     * Every instance starts with entries pointing at the same static FrozenEmptyList.a object.
     */
    public ShortNameProtobufList entries = FrozenEmptyList.a;

    private ProtoNamedItem() {
    }

    @Override
    protected final Object a(int actionCode, Object arg) {
        switch (actionCode - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ResultRecord.class});
            case 3:
                return new ProtoNamedItem();
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoNamedItem.class);
            default:
                return null;
        }
    }

    static {
        qpt.O(ProtoNamedItem.class, defaultInstance);
    }

    public static final ProtoNamedItem DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public int count;
}
