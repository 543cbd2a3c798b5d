package unnamed;

/** A request to export a system app's items: the data type and its parameters (a pagination or options, told apart by paramsCase_). */
public final class ExportItemRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ExportItemRequest defaultInstance = new ExportItemRequest();
    public static final ExportItemRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int type_;
    public Object params_;
    public int paramsCase_;

    static {
        ProtoMessage2.registerDefaultInstance(ExportItemRequest.class, defaultInstance);
    }

    private ExportItemRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ExportItemRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ExportItemRequest.class);
            default:
                return null;
        }
    }
}
