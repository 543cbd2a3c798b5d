/*
 * Protobuf-lite session message with a bit field, an untyped session_ slot paired with the int
 * sessionCase_, and a byte-string backup state, registered through a shared default instance. Its
 * schema array names NetworkInfo, ExportSummary and ExportAck among seven entries, and selector 1
 * is answered with the byte 1.
 */
package unnamed;

public final class ExportSession extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportSession DEFAULT_INSTANCE = new ExportSession();
    public int bitField0_;
    public Object session_;
    /**
     * 0 in a fresh message, where session_ is still null.
     */
    public int sessionCase_ = 0;
    /**
     * Holds the empty ByteString, not null, until set.
     */
    public ByteString androidBackupState_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportSession.class, DEFAULT_INSTANCE);
    }

    private ExportSession() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 maps to case 2; selector 2 maps to case 1, which has no branch and returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", NetworkInfo.class, ExportSummary.class, "", ExportAck.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExportSession();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportSession.class);
            default:
                return null;
        }
    }
}
