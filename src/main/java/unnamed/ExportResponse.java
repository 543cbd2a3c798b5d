/*
 * Protobuf-lite response message that stores its payload in an untyped msg_ slot alongside the int
 * kind_, registered with the runtime by a shared default instance. Its schema info lists two
 * entries and the ExportOptions class; the a method also returns new instances, a builder, the
 * default and the K result.
 */
package unnamed;

public final class ExportResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportResponse DEFAULT_INSTANCE = new ExportResponse();
    /**
     * Null in a fresh response, matching kind_ at 0.
     */
    public Object msg_;
    public int kind_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportResponse.class, DEFAULT_INSTANCE);
    }

    private ExportResponse() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 5 maps to case 4 and returns a builder over the default instance.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ExportOptions.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExportResponse();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportResponse.class);
            default:
                return null;
        }
    }
}
