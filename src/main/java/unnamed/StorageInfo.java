/*
 * Protobuf-lite message with two int fields, totalMb_ and usedMb_, and a label string, registered
 * with the runtime through a shared default instance. The a method returns three-entry schema
 * info, fresh instances, a builder, the default instance or the K result by selector.
 */
package unnamed;

public final class StorageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StorageInfo DEFAULT_INSTANCE = new StorageInfo();
    public int totalMb_;
    public int usedMb_;
    /**
     * Empty string, not null, in a fresh message.
     */
    public String label_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StorageInfo.class, DEFAULT_INSTANCE);
    }

    private StorageInfo() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 maps to case 2; selector 1 has no case and returns null.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StorageInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(StorageInfo.class);
            default:
                return null;
        }
    }
}
