package unnamed;

/** A message holding one code value, with its presence bit. */
public final class GridRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final GridRecord DEFAULT_INSTANCE = new GridRecord();
    public static final GridRecord defaultInstance = DEFAULT_INSTANCE;
    public int bitField;
    public int value;

    static {
        registerDefaultInstance(GridRecord.class, DEFAULT_INSTANCE);
    }

    private GridRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new GridRecord();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(GridRecord.class);
            default:
                return null;
        }
    }
}
