/*
 * Message type whose only field is the item_ list, which starts as the shared FrozenEmptyList.a.
 * Its default instance is built at class load and passed to qpt.O, and a(int, Object) answers
 * qpt's numbered requests.
 */
package unnamed;

public final class ItemListHolder2 extends qpt implements MessageLiteOrBuilder {
    public static final ItemListHolder2 DEFAULT_INSTANCE;
    public ShortNameProtobufList item_;

    static {
        ItemListHolder2 instance = new ItemListHolder2();
        DEFAULT_INSTANCE = instance;
        qpt.O(ItemListHolder2.class, instance);
    }

    private ItemListHolder2() {
        this.item_ = FrozenEmptyList.a;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // For example, request 5 lands on case 4 and returns a qpn wrapping the default instance.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemListHolder2();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(ItemListHolder2.class);
            default:
                return null;
        }
    }

    public static final ItemListHolder2 defaultInstance = DEFAULT_INSTANCE;
}
