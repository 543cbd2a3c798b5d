/*
 * Message type holding a time and a repeated item_ list, alongside items, flags and size fields
 * that callers set. The default instance is built at class load and given to qpt.O. a(int, Object)
 * returns its info, new instances, a qpn, the default or qpt.K's result.
 */
package unnamed;

public final class BackupItemList extends qpt implements MessageLiteOrBuilder {
    public static final BackupItemList DEFAULT_INSTANCE;
    public int bitField0_;
    public long time_;
    public ShortNameProtobufList item_;

    static {
        BackupItemList instance = new BackupItemList();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupItemList.class, instance);
    }

    private BackupItemList() {
        // Each new instance starts with item_ pointing at the shared FrozenEmptyList.a rather than
        // null.
        this.item_ = FrozenEmptyList.a;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BackupMessage.class});
            case 3:
                return new BackupItemList();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupItemList.class);
            default:
                return null;
        }
    }

    public static final BackupItemList defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public ProtoList items = EmptyProtoList.EMPTY;
    public int flags;
    public long size;
}
