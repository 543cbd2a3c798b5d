/*
 * Message type with a createContact flag and a bit field, plus flags and enabled fields that
 * callers set. Its default instance is created in the static block and passed to qpt.O. a(int,
 * Object) returns that instance, new ones, a qpn over it, its info or qpt.K's result, according to
 * the request number.
 */
package unnamed;

public final class SyncOptions extends qpt implements MessageLiteOrBuilder {
    public static final SyncOptions DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean createContact_;

    static {
        SyncOptions instance = new SyncOptions(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(SyncOptions.class, instance);
    }

    private SyncOptions() {
    }

    public SyncOptions(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SyncOptions(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(SyncOptions.class);
            default:
                return null;
        }
    }

    /**
     * Reads DEFAULT_INSTANCE, so it has to stay after the static block that assigns it.
     */
    public static final SyncOptions defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int flags;
    /** Whether the requested item was found and opened (flags bit 1; BackupRequestCoroutine). */
    public boolean enabled;
}
