package unnamed;

/** What a scan found for one hint: its category, statuses, match level and the failure and ignore types. */
public final class HintReport extends ProtoMessage2 implements MessageOrBuilder {
    public static final HintReport DEFAULT_INSTANCE = new HintReport();

    static {
        registerDefaultInstance(HintReport.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public Object category;
    public int status;
    public int finalStatus;
    public int matchLevel;
    public ProtoList failureTypes = EmptyProtoList.EMPTY;
    public ProtoList ignoreTypes = EmptyProtoList.EMPTY;
    public boolean flagged;

    private HintReport() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HintReport();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(HintReport.class);
            default:
                return null;
        }
    }
}
