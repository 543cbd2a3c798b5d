/*
 * Protobuf-lite message with a size limit, an optional nested ExportLimits, a gzip flag and a
 * byte-string field, registered through a shared default instance. Its a method serves the runtime
 * selectors and answers selector 1 with the byte 1.
 */
package unnamed;

public final class ExportOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportOptions DEFAULT_INSTANCE = new ExportOptions();
    public int bitField0_;
    public long sizeLimit_;
    /**
     * Null until assigned, so readers must check for null before using the nested limits.
     */
    public ExportLimits limits_;
    public boolean useGzip_;
    /**
     * A fresh message holds the empty ByteString instead of null.
     */
    public ByteString extra_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportOptions.class, DEFAULT_INSTANCE);
    }

    private ExportOptions() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Selector 1 maps here and gets the byte 1, where messages without a case 0 return
                // null for it.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExportOptions();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportOptions.class);
            default:
                return null;
        }
    }
}
