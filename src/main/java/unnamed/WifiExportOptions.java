/*
 * Protobuf-lite message with an int version and a boolean enabled flag, registered with the
 * runtime through a shared default instance built by the int constructor. Its a method answers
 * selector 1 with the byte 1 and the others with two-entry schema info, instances, a builder, the
 * default or the K result.
 */
package unnamed;

public final class WifiExportOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final WifiExportOptions DEFAULT_INSTANCE = new WifiExportOptions(0);
    public int version_;
    public boolean enabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(WifiExportOptions.class, DEFAULT_INSTANCE);
    }

    private WifiExportOptions() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 1 gives case 0 and the byte 1; selector 2 gives case 1 and null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new WifiExportOptions(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(WifiExportOptions.class);
            default:
                return null;
        }
    }

    /**
     * Ignores its argument; version starts at 0 and enabled at false.
     */
    public WifiExportOptions(int i) {
    }
}
