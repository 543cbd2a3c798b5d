/*
 * Message type holding a ProtoTimestamp, a type number, a size and a name, plus byteCount, id and
 * count fields that callers set. Its default instance is made in the static block and passed to
 * qpt.O.
 */
package unnamed;

public final class BackupInfo extends qpt implements MessageLiteOrBuilder {
    public static final BackupInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtoTimestamp payload_;
    public int type_;
    public long size_;
    public String name_;

    static {
        BackupInfo instance = new BackupInfo();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupInfo.class, instance);
    }

    private BackupInfo() {
        this.name_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // With method 4 this reaches case 3 and returns a fresh empty BackupInfo; numbers outside
        // 3 to 7 fall through to null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new BackupInfo();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public long byteCount;
    public String id = "";
    public int count;
}
