package unnamed;

/** One group of a profile's tags: its code, sizes and entries. */
public final class TagGroupRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final TagGroupRecord DEFAULT_INSTANCE = new TagGroupRecord();

    static {
        registerDefaultInstance(TagGroupRecord.class, DEFAULT_INSTANCE);
    }

    public int firstValue;
    public int secondValue;
    public ShortNameProtobufList firstList = FrozenEmptyList.a;
    public ShortNameProtobufList secondList = FrozenEmptyList.a;

    private TagGroupRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TagGroupRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(TagGroupRecord.class);
            default:
                return null;
        }
    }
}
