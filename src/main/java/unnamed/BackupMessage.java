/*
 * Message type with a name, a count, a bit field and an Object-typed payload_ that sits beside
 * payloadCase_. The info array it reports names BackupResult and BackupSnapshot2. A default
 * instance is registered with qpt.O at class load.
 */
package unnamed;

public final class BackupMessage extends qpt implements MessageLiteOrBuilder {
    public static final BackupMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public Object payload_;
    public int count_;
    public int payloadCase_;
    public String name_;

    static {
        BackupMessage instance = new BackupMessage();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupMessage.class, instance);
    }

    private BackupMessage() {
        // payloadCase_ starts at 0 and payload_ at null, so a fresh message holds neither of those
        // classes in payload_.
        this.payloadCase_ = 0;
        this.name_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", BackupResult.class, BackupSnapshot2.class});
            case 3:
                return new BackupMessage();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupMessage.class);
            default:
                return null;
        }
    }

    public static final BackupMessage defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int flags;
}
