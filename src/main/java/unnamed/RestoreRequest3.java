/*
 * Message type carrying a BackupMessage item, a replay flag and a bit field, plus a flags field
 * that callers set. RestoreServiceClient.restoreItem sends it and builds a ProtoLiteMarshaller
 * from DEFAULT_INSTANCE. The static block creates that instance and passes it to qpt.O.
 */
package unnamed;

public final class RestoreRequest3 extends qpt implements MessageLiteOrBuilder {
    public static final RestoreRequest3 DEFAULT_INSTANCE;
    public int bitField0_;
    public BackupMessage item_;
    public boolean replay_;

    static {
        RestoreRequest3 instance = new RestoreRequest3(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(RestoreRequest3.class, instance);
    }

    private RestoreRequest3() {
    }

    public RestoreRequest3(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RestoreRequest3(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(RestoreRequest3.class);
            default:
                return null;
        }
    }

    /**
     * Kept below the static block, which has to assign DEFAULT_INSTANCE before this copy reads it.
     */
    public static final RestoreRequest3 defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int flags;
}
