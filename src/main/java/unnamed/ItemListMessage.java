/*
 * A message with two enum-backed lists, items and pendingItems, each paired with an
 * EnumListConverter. By operation code, a returns info naming an item verifier and a pending-item
 * verifier, a new instance, a builder, the shared default or the qej.K result.
 */
package unnamed;

public final class ItemListMessage extends qej implements MessageLiteOrBuilder {
    public static final ListAdapterConverter ITEMS_CONVERTER = new EnumListConverter(10);
    public static final ListAdapterConverter PENDING_ITEMS_CONVERTER = new EnumListConverter(11);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    public ProtoList items;
    /**
     * The chained assignment sets both lists to the same EmptyProtobufList.a object, so a fresh
     * instance starts with items == pendingItems.
     */
    public ProtoList pendingItems = items = EmptyProtobufList.a;

    static {
        qej.O(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    private ItemListMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", EnumVerifiers.ITEM_VERIFIER, "", EnumVerifiers.PENDING_ITEM_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ItemListMessage.class);
            default:
                return null;
        }
    }
}
