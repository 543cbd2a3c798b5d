package unnamed;

/** A tag entry of a tag list or session events: the export controller writes a resource group index in it. */
public final class TagEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final TagEntry DEFAULT_INSTANCE;

    static {
        TagEntry instance = new TagEntry();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TagEntry.class, instance);
    }

    private TagEntry() {
    }

    // The resource group index that the export controller writes: resource type, identifiers hash, item count.
    public int resourceType_;
    public Object identifiersHash_;
    public int numOfItems_;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new TagEntry();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(TagEntry.class);
            default -> null;
        };
    }
}
