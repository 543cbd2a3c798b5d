package unnamed;

/** What the source phone offers to restore, as the phones exchange it: the data categories (flavors) with their items and sizes. */
public final class RestoreRequestMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreRequestMessage DEFAULT_INSTANCE = new RestoreRequestMessage();
    public int bitField0;
    public long androidId;
    public long totalSize;
    public ProtoList<FlavorSummary> flavors = EmptyProtoList.EMPTY;
    public ProtoList<RequestedCategory> categories = EmptyProtoList.EMPTY;
    public ProtoList<AppGroup> groups = EmptyProtoList.EMPTY;

    // The same request as the restore status log reads it.
    public int bitField0_;
    public int version_;
    public RequestHeaderProto header_;
    public ProgressCounter progress_;
    public DeviceInfo2 deviceInfo_;
    public int restoreType_;
    public int restoreState_;
    public int errorState_;
    public ProtoMap items_ = ProtoMap.EMPTY;
    /** The summary's categories (IosDriver's finalize step): a flavor's name and the entries it indexed. */
    public ProtoList<RestoreCategoryMessage> items = EmptyProtoList.EMPTY;

    private RestoreRequestMessage() {
    }

    static {
        registerDefaultInstance(RestoreRequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new RestoreRequestMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(RestoreRequestMessage.class);
            default:
                return null;
        }
    }

    /** An empty repeated field, to set before adding to it. */
    public static ProtoList emptyList() {
        return ProtobufArrayList.emptyList();
    }
}
