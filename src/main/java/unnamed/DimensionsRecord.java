package unnamed;

/** A record holding dimensions. */
public final class DimensionsRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DimensionsRecord defaultInstance = new DimensionsRecord();
    public static final DimensionsRecord DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Dimensions2 dimensions;

    static {
        ProtoMessage2.registerDefaultInstance(DimensionsRecord.class, defaultInstance);
    }

    private DimensionsRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DimensionsRecord();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DimensionsRecord.class);
            default:
                return null;
        }
    }
}
