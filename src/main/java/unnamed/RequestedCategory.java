package unnamed;

/** One category of an iPhone restore request: its info (the flavor name) and the items picked in it. */
public final class RequestedCategory extends ProtoMessage2 implements MessageOrBuilder {
    public static final RequestedCategory DEFAULT_INSTANCE;
    public CategoryInfo info;
    public ProtoList<Selection> selections = EmptyProtoList.EMPTY;
    static {
        RequestedCategory message = new RequestedCategory();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(RequestedCategory.class, message);
    }

    private RequestedCategory() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RequestedCategory();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RequestedCategory.class);
            default:
                return null;
        }
    }
}
