package unnamed;

/** The recommended packages flag of personalization (RecommendedAppsPrecalculationTask): per category, the packages that Play is asked about. */
public final class RecommendedPackagesConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RecommendedPackagesConfig DEFAULT_INSTANCE = new RecommendedPackagesConfig();
    public ProtoList<CategoryPackages> categories = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(RecommendedPackagesConfig.class, DEFAULT_INSTANCE);
    }

    private RecommendedPackagesConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RecommendedPackagesConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RecommendedPackagesConfig.class);
            default:
                return null;
        }
    }
}
