/*
 * Protobuf-lite message holding a long size limit, a boolean flag and a private int bit field,
 * registered with the runtime through a shared default instance. The a method returns schema info
 * with three entries, fresh instances, a builder, the default instance or the K result.
 */
package unnamed;

public final class ExportLimits extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportLimits DEFAULT_INSTANCE = new ExportLimits(0);
    /**
     * Starts at 0, and unlimited_ at false, since the constructors set nothing.
     */
    public long maxSizeB_;
    public boolean unlimited_;
    private int bitField0_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportLimits.class, DEFAULT_INSTANCE);
    }

    private ExportLimits() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 becomes case 2; selector 4 becomes case 3 and returns a new ExportLimits.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExportLimits(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportLimits.class);
            default:
                return null;
        }
    }

    /**
     * Ignores its argument and leaves every field at its Java default.
     */
    public ExportLimits(int i) {
    }
}
