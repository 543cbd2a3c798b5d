/*
 * Protobuf-lite message holding a bit field, a long tokenTtl_ value and a token string, registered
 * with the runtime through a shared default instance. Its a method maps each runtime selector to
 * three-entry schema info, a new message, a builder, the default instance or the K result.
 */
package unnamed;

public final class MigrationStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MigrationStatus DEFAULT_INSTANCE = new MigrationStatus();
    public int bitField0_;
    public long tokenTtl_;
    /**
     * Empty string rather than null in a fresh status.
     */
    public String token_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MigrationStatus.class, DEFAULT_INSTANCE);
    }

    private MigrationStatus() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 6 maps to case 5 and returns the shared default rather than a new message.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MigrationStatus();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(MigrationStatus.class);
            default:
                return null;
        }
    }
}
