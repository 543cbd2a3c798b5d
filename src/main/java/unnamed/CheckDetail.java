package unnamed;

/** The detail of one counted key: the key's type and its value. */
public final class CheckDetail extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CheckDetail defaultInstance = new CheckDetail();
    public static final CheckDetail DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(CheckDetail.class, defaultInstance);
    }

    private CheckDetail() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CheckDetail();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CheckDetail.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object value;
    public int typeId;
}
