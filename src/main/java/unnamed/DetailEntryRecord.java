package unnamed;

/** One entry of a profile list: when it was made, its name and its detail. */
public final class DetailEntryRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final DetailEntryRecord DEFAULT_INSTANCE = new DetailEntryRecord();

    static {
        registerDefaultInstance(DetailEntryRecord.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public long timestampMillis;
    public String name = "";
    public Object detail;

    private DetailEntryRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DetailEntryRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DetailEntryRecord.class);
            default:
                return null;
        }
    }
}
