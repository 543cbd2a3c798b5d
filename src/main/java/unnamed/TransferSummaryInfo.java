package unnamed;

/** The summary of a transfer: one group of transferred items per data class; the app reparses it as an ImportStepList. */
public final class TransferSummaryInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final TransferSummaryInfo DEFAULT_INSTANCE = new TransferSummaryInfo();
    public ProtoList groups = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(TransferSummaryInfo.class, DEFAULT_INSTANCE);
    }

    private TransferSummaryInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TransferSummaryInfo();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(TransferSummaryInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList items = EmptyProtoList.EMPTY;
    public ProtoList entries = EmptyProtoList.EMPTY;
}
