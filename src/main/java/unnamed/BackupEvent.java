/*
 * Message type with a time, a name and a bit field. Its single default instance is built at class
 * load and passed to qpt.O, and a(int, Object) answers numbered requests from qpt.
 */
package unnamed;

public final class BackupEvent extends qpt implements MessageLiteOrBuilder {
    public static final BackupEvent DEFAULT_INSTANCE;
    public int bitField0_;
    public long time_;
    public String name_;

    static {
        BackupEvent instance = new BackupEvent();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupEvent.class, instance);
    }

    private BackupEvent() {
        this.name_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers are shifted down by one: 3 gives the info object, 4 a new instance, 5 a
        // qpn over the default, 6 the default and 7 qpt.K's result. Any other number gives null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BackupEvent();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupEvent.class);
            default:
                return null;
        }
    }

    public static final BackupEvent defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public ConsentRecord consentRecord;
}
