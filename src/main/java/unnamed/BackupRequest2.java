/*
 * Message type whose only state is an Object-typed request2_ with a requestCase_ number beside it.
 * The info it reports names BackupItem and RestoreStatus2. MessageDispatcher casts index-0
 * messages to this type. The default instance is built at class load and passed to qpt.O.
 */
package unnamed;

public final class BackupRequest2 extends qpt implements MessageLiteOrBuilder {
    public static final BackupRequest2 DEFAULT_INSTANCE;
    public Object request2_;
    public int requestCase_;

    static {
        BackupRequest2 instance = new BackupRequest2();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupRequest2.class, instance);
    }

    private BackupRequest2() {
        // A new request starts with requestCase_ 0 and request2_ null.
        this.requestCase_ = 0;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BackupItem.class, RestoreStatus2.class});
            case 3:
                return new BackupRequest2();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupRequest2.class);
            default:
                return null;
        }
    }

    public static final BackupRequest2 defaultInstance = DEFAULT_INSTANCE;
}
