/*
 * Message type pairing a BackupMessage payload with a file name string and a bit field, plus
 * flags, payloadInfo and label fields that callers set. One default instance is created when the
 * class loads and handed to qpt.O. a(int, Object) serves qpt's numbered requests from that
 * instance or from new ones.
 */
package unnamed;

public final class BackupHeader2 extends qpt implements MessageLiteOrBuilder {
    public static final BackupHeader2 DEFAULT_INSTANCE;
    public int bitField0_;
    public BackupMessage payload_;
    public String file_;

    static {
        BackupHeader2 instance = new BackupHeader2();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupHeader2.class, instance);
    }

    private BackupHeader2() {
        this.file_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BackupHeader2();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupHeader2.class);
            default:
                return null;
        }
    }

    /**
     * Must stay below the static block, which assigns DEFAULT_INSTANCE before this field copies
     * it.
     */
    public static final BackupHeader2 defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int flags;
    public BackupMessage payloadInfo;
    /** The public directory type the backup reads from when flags bit 2 is set (BackupRequestCoroutine). */
    public String label = "";
}
