/*
 * Protobuf-lite message with no fields of its own, registered with the runtime through a shared
 * default instance that the int constructor creates. Its a method serves schema info built from a
 * fixed info string and no objects array, new instances, a builder, the default or the K result.
 */
package unnamed;

public final class ExportHandshake extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportHandshake DEFAULT_INSTANCE = new ExportHandshake(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportHandshake.class, DEFAULT_INSTANCE);
    }

    private ExportHandshake() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // For example, selector 6 becomes case 5 and returns DEFAULT_INSTANCE; selectors 1, 2 and
        // anything above 7 return null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new ExportHandshake(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportHandshake.class);
            default:
                return null;
        }
    }

    /**
     * The empty body ignores the int, so the result equals a default message.
     */
    public ExportHandshake(int i) {
    }
}
