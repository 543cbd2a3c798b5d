/*
 * Message with an Object payload, a flags int and an items list whose descriptor names ProtoItem
 * as the element class. It shares the request-code handler and the qpt.O registration of the other
 * message types.
 */
package unnamed;

public final class ProtoItemList extends qpt implements MessageLiteOrBuilder {
    public static final ProtoItemList defaultInstance = new ProtoItemList();
    public Object payload;
    public int flags = 0;
    /**
     * Each new instance starts with items pointing at the one static FrozenEmptyList.a object
     * rather than a list of its own.
     */
    public ShortNameProtobufList items = FrozenEmptyList.a;

    private ProtoItemList() {
    }

    @Override
    protected final Object a(int actionCode, Object arg) {
        switch (actionCode - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ProtoItem.class});
            case 3:
                return new ProtoItemList();
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoItemList.class);
            default:
                return null;
        }
    }

    static {
        qpt.O(ProtoItemList.class, defaultInstance);
    }

    public static final ProtoItemList DEFAULT_INSTANCE = defaultInstance;
}
