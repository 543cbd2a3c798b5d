package unnamed;

/** A tag entry of a tag list or session events; nothing reads its fields. */
public final class TagEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final TagEntry DEFAULT_INSTANCE;

    static {
        TagEntry instance = new TagEntry();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TagEntry.class, instance);
    }

    private TagEntry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new TagEntry();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.getDefaultInstanceOf(TagEntry.class);
            default -> null;
        };
    }
}
