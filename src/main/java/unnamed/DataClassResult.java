package unnamed;

/**
 * How one data class (DataClassType number) ended in a migration: its ResultCode number, the
 * per-app results (app data) and the per-resource results.
 */
public final class DataClassResult extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataClassResult DEFAULT_INSTANCE;
    public int dataClass;
    public int result;
    public ProtoList appResults = EmptyProtoList.EMPTY;
    public ProtoList resourceResults = EmptyProtoList.EMPTY;
    /** The transferred items (TransferredItem), as the source's transfer-summary log sums their sizes. */
    public ProtoList items = EmptyProtoList.EMPTY;

    static {
        DataClassResult message = new DataClassResult();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(DataClassResult.class, message);
    }

    private DataClassResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DataClassResult();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DataClassResult.class);
            default:
                return null;
        }
    }
}
