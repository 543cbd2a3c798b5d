/*
 * Message type with a processed flag and a bit field, plus flags and enabled fields that callers
 * set. RestoreServiceClient builds a ProtoLiteMarshaller from its default instance when setting up
 * the RestoreCustomD2DItem method. The default instance is made at class load and passed to qpt.O.
 */
package unnamed;

public final class RestoreOptions2 extends qpt implements MessageLiteOrBuilder {
    public static final RestoreOptions2 DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean processed_;

    static {
        RestoreOptions2 instance = new RestoreOptions2(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(RestoreOptions2.class, instance);
    }

    private RestoreOptions2() {
    }

    public RestoreOptions2(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbers below 3 or above 7 return null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RestoreOptions2(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(RestoreOptions2.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int flags;
    public boolean enabled;
}
