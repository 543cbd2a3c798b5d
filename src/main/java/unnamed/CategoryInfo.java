package unnamed;

/** A restore request's category as the iPhone restore names it: its flavor name. */
public final class CategoryInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final CategoryInfo DEFAULT_INSTANCE;
    public String name = "";
    static {
        CategoryInfo message = new CategoryInfo();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(CategoryInfo.class, message);
    }

    private CategoryInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CategoryInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(CategoryInfo.class);
            default:
                return null;
        }
    }
}
