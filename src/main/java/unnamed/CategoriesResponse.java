package unnamed;

/**
 * The recommended apps saved for personalization, grouped by category: each entry of categories
 * is one category (its key and its apps).
 */
public final class CategoriesResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final CategoriesResponse DEFAULT_INSTANCE;
    public ProtoList<RecommendedCategory> categories = EmptyProtoList.EMPTY;

    static {
        CategoriesResponse message = new CategoriesResponse();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(CategoriesResponse.class, message);
    }

    private CategoriesResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CategoriesResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(CategoriesResponse.class);
            default:
                return null;
        }
    }
}
