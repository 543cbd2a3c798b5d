/*
 * Message type holding a time and a restored flag, with a private bit field. Its public int
 * constructor does the same as the private one, and both the static block and a(int, Object) use
 * it to create instances.
 */
package unnamed;

public final class ItemState extends qpt implements MessageLiteOrBuilder {
    public static final ItemState DEFAULT_INSTANCE;
    public long time_;
    public boolean restored_;
    private int bitField0_;

    static {
        ItemState instance = new ItemState(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(ItemState.class, instance);
    }

    private ItemState() {
    }

    public ItemState(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ItemState(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(ItemState.class);
            default:
                return null;
        }
    }
}
