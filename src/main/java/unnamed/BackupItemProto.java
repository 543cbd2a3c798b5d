package unnamed;

/** One backup item of the call-log restore: its key, timestamp and count. */
public final class BackupItemProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupItemProto defaultInstance = new BackupItemProto();
    public static final BackupItemProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public String key_ = "";
    public long timestamp_;
    public long count_;

    static {
        ProtoMessage2.registerDefaultInstance(BackupItemProto.class, defaultInstance);
    }

    private BackupItemProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupItemProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupItemProto.class);
            default:
                return null;
        }
    }
}
