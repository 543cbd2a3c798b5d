package unnamed;

/** One category of the recommended packages flag: its name and its packages. */
public final class CategoryPackages extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CategoryPackages DEFAULT_INSTANCE = new CategoryPackages();
    public String category = "";
    public ProtoList<String> packageNames = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(CategoryPackages.class, DEFAULT_INSTANCE);
    }

    private CategoryPackages() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CategoryPackages();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(CategoryPackages.class);
            default:
                return null;
        }
    }
}
