package unnamed;

/** One category of the recommended apps saved for personalization: its name and its apps. */
public final class RecommendedCategory extends ProtoMessage2 implements MessageOrBuilder {
    public static final RecommendedCategory DEFAULT_INSTANCE;
    public String category = "";
    public ProtoList<RecommendedApp> apps = EmptyProtoList.EMPTY;

    static {
        RecommendedCategory message = new RecommendedCategory();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(RecommendedCategory.class, message);
    }

    private RecommendedCategory() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RecommendedCategory();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RecommendedCategory.class);
            default:
                return null;
        }
    }
}
