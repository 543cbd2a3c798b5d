package unnamed;

/** What a scan found for one data class: its class, result and count, and the reports of its hints, notes and apps. */
public final class DataClassReport extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataClassReport DEFAULT_INSTANCE = new DataClassReport();

    static {
        registerDefaultInstance(DataClassReport.class, DEFAULT_INSTANCE);
    }

    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public long timestamp;
    public ProtoList firstList = EmptyProtoList.EMPTY;
    public ProtoList secondList = EmptyProtoList.EMPTY;
    public ProtoList thirdList = EmptyProtoList.EMPTY;

    private DataClassReport() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DataClassReport();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DataClassReport.class);
            default:
                return null;
        }
    }
}
