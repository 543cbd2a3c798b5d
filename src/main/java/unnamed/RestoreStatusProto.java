package unnamed;

public final class RestoreStatusProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreStatusProto DEFAULT_INSTANCE = new RestoreStatusProto();
    
    static {
        registerDefaultInstance(RestoreStatusProto.class, RestoreStatusProto.DEFAULT_INSTANCE);
    }
    
    /**
     * The source device's Android ID (D2dMigrateFlowActivity fetches the source's apps with it; the
     * target compares it with the packet's id and stores its hash).
     */
    public long bytes_;
    public BackupQuotaProto quota_;
    public ProtoList<RestoreSessionProto> pending_;
    public int state_;
    public ProtoList errors_;
    public long elapsed_;
    public boolean finished_;
    public BackupFileProto session_;
    
    private RestoreStatusProto() {
        this.pending_ = EmptyProtoList.EMPTY;
        this.quota_ = null;
        this.errors_ = EmptyProtoList.EMPTY;
        this.session_ = null;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                final Object[] initFields = { "", "", RestoreSessionProto.class, "", "", "", "", "", "", RestoreConfigProto.class };
                o2 = new RawMessageInfo(RestoreStatusProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new RestoreStatusProto();
            }
            case 4: {
                return new MessageBuilder(RestoreStatusProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreStatusProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreStatusProto.class);
            }
            default: {
                return null;
            }
        }
    }
    
    // Replaces an immutable pending_ list with a modifiable copy
    public final void ensureListMutable() {
        ProtoList pending = this.pending_;
        if (!pending.isModifiable()) {
            this.pending_ = ProtoMessage2.mutableCopy(pending);
        }
    }


    public final RestoreSessionProto getPending(int index) {
        return pending_.get(index);
    }

    public final int getPendingCount() {
        return pending_.size();
    }

    // Fields that the callers read and write under these names.
    public int bitField0_;
    public long remainingSize;
    public ProtoList entries = EmptyProtoList.EMPTY;
    public boolean callLogsEnabled;
}
