package unnamed;

public final class SnapshotRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final SnapshotRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled_;
    public long timestamp_;
    public String title_ = "";
    public String author_ = "";
    public String comment_ = "";
    public String location_ = "";
    public String source_ = "";
    public ProtoList attachments_ = ProtoArrayList.EMPTY;

    static {
        SnapshotRecord snapshotRecord = new SnapshotRecord();
        DEFAULT_INSTANCE = snapshotRecord;
        ProtoMessage2.registerDefaultInstance(SnapshotRecord.class, snapshotRecord);
    }

    private SnapshotRecord() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", Attachment.class};
                SnapshotRecord defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new SnapshotRecord();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(SnapshotRecord.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public String osVersion = "";
    public String deviceName = "";
    public String brand = "";
    public String appVersionName = "";
    public String model = "";
    public String buildId = "";
    public long freeStorageBytes;
    // guess: the target's data-selector settings, which the export peers pass on to DataSelectorState
    // as its display info (its message type is in no file).
    public Object selectorConfig;
}
