/*
 * Message type with an Object-typed result1_ beside resultCase_, an extras_ value and a bit field,
 * plus detail and flags fields that callers set. The info it reports names BackupInfo, TimeRange
 * and EmptyResponse2. The default instance is built at class load and given to qpt.O.
 */
package unnamed;

public final class BackupResult extends qpt implements MessageLiteOrBuilder {
    public static final BackupResult DEFAULT_INSTANCE;
    public int bitField0_;
    public Object result1_;
    public int resultCase_;
    public qou extras_;

    static {
        BackupResult instance = new BackupResult();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupResult.class, instance);
    }

    private BackupResult() {
        this.resultCase_ = 0;
        // extras_ starts as qou.d instead of null, while resultCase_ starts at 0 with result1_
        // null.
        this.extras_ = qou.d;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BackupInfo.class, TimeRange.class, "", EmptyResponse2.class});
            case 3:
                return new BackupResult();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupResult.class);
            default:
                return null;
        }
    }

    public static final BackupResult defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public Object detail;
    public int flags;
}
