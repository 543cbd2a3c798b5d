/*
 * Message type holding one Object-typed item_ with responseCase_ beside it, and naming BackupItem
 * in the info it reports. A default instance is made at class load and passed to qpt.O. a(int,
 * Object) hands out that instance, new instances, a qpn over it or qpt.K's result.
 */
package unnamed;

public final class BackupResponse extends qpt implements MessageLiteOrBuilder {
    public static final BackupResponse DEFAULT_INSTANCE;
    public Object item_;
    public int responseCase_;

    static {
        BackupResponse instance = new BackupResponse();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupResponse.class, instance);
    }

    private BackupResponse() {
        this.responseCase_ = 0;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BackupItem.class});
            case 3:
                return new BackupResponse();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupResponse.class);
            default:
                return null;
        }
    }

    public static final BackupResponse defaultInstance = DEFAULT_INSTANCE;
}
