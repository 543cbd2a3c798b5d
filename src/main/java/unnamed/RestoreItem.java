package unnamed;

/** One item to restore: its id, type and size, and the file it is (told apart by itemCase). */
public final class RestoreItem extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreItem defaultInstance = new RestoreItem();
    public static final RestoreItem DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String id = "";
    public int type;
    public long size;
    public Object item;
    public int itemCase;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreItem.class, defaultInstance);
    }

    private RestoreItem() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreItem();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreItem.class);
            default:
                return null;
        }
    }
}
