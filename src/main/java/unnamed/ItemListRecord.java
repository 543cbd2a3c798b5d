/*
 * A message holding a count, an enabled flag, an index and two enum lists, items and pendingItems,
 * each with its own EnumListConverter. For code 3, a returns info listing index, item and
 * pending-item verifiers; for codes 4 to 7 it returns a new record, a builder, the default or the
 * qej.K result.
 */
package unnamed;

public final class ItemListRecord extends qej implements MessageLiteOrBuilder {
    public static final ListAdapterConverter ITEMS_CONVERTER = new EnumListConverter(6);
    public static final ListAdapterConverter PENDING_ITEMS_CONVERTER = new EnumListConverter(7);
    public static final ItemListRecord DEFAULT_INSTANCE = new ItemListRecord();
    public int count;
    public boolean enabled;
    public int index;
    public ProtoList items;
    /**
     * Field initializers run in textual order, and items has none of its own, so this chained
     * assignment gives both lists the same empty list object.
     */
    public ProtoList pendingItems = items = EmptyProtobufList.a;

    static {
        qej.O(ItemListRecord.class, DEFAULT_INSTANCE);
    }

    private ItemListRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", EnumVerifiers.INDEX_VERIFIER, "", EnumVerifiers.ITEM_VERIFIER, "", EnumVerifiers.PENDING_ITEM_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemListRecord();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ItemListRecord.class);
            default:
                return null;
        }
    }
}
