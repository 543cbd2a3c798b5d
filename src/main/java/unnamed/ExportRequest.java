/*
 * Protobuf-lite request message whose payload sits in the untyped msg_ slot paired with the int
 * kind_, registered through a shared default instance. Its schema info lists two entries followed
 * by the ExportOptions and ToggleState classes, and the a method serves instances, a builder, the
 * default and the K result.
 */
package unnamed;

public final class ExportRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportRequest DEFAULT_INSTANCE = new ExportRequest();
    public Object msg_;
    /**
     * Starts at 0 while msg_ starts null, so a fresh request carries no payload.
     */
    public int kind_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportRequest.class, DEFAULT_INSTANCE);
    }

    private ExportRequest() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 reaches case 2 and builds the four-entry schema array.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ExportOptions.class, ToggleState.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExportRequest();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportRequest.class);
            default:
                return null;
        }
    }
}
