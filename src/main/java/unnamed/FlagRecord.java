/*
 * Message class with three scalar fields and three list fields. Its a method answers the base
 * class by request code, and a registered default instance exists from class load.
 */
package unnamed;

public final class FlagRecord extends qpt implements MessageLiteOrBuilder {
    public static final FlagRecord DEFAULT_INSTANCE;
    public int kind;
    public int size;
    public boolean active;
    public ShortNameProtobufList items;
    public ShortNameProtobufList extras;
    public ShortNameProtobufList tags;

    @Override
    protected final Object a(int type, Object args) {
        Object result;
        // After the minus one, codes 4, 5, 3, 6 and 7 give a new instance, a builder, the
        // RawMessageInfo, the default and the qpt.K result; other codes yield null.
        switch (type - 1) {
            case 3:
                result = new FlagRecord();
                return result;
            case 4:
                result = new qpn<>(DEFAULT_INSTANCE);
                return result;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", "", "", NamedRecord.class};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                return result;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(FlagRecord.class);
        }
        return null;
    }

    private FlagRecord() {
        // All three lists start as the same shared FrozenEmptyList.a. Code that adds elements
        // first replaces a list whose c() is false, as ProfileListConverter does.
        FrozenEmptyList list = FrozenEmptyList.a;
        this.items = list;
        this.extras = list;
        this.tags = list;
    }

    static {
        FlagRecord inst = new FlagRecord();
        DEFAULT_INSTANCE = inst;
        qpt.O(FlagRecord.class, inst);
    }
}
