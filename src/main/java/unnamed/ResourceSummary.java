package unnamed;

/** A summary of the resources to import. */
public final class ResourceSummary extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ResourceSummary defaultInstance = new ResourceSummary();
    public static final ResourceSummary DEFAULT_INSTANCE = defaultInstance;
    public ProtoList items = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(ResourceSummary.class, defaultInstance);
    }

    private ResourceSummary() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ResourceSummary();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ResourceSummary.class);
            default:
                return null;
        }
    }
}
