/*
 * Protobuf-lite message with a bit field, a long size in bytes and a repeated items list,
 * registered with the runtime through a shared default instance. Its schema array holds three
 * entries and the RestoreSource class, and the a method also serves new instances, a builder, the
 * default and the K result.
 */
package unnamed;

public final class MigrationBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MigrationBatch DEFAULT_INSTANCE = new MigrationBatch();
    public int bitField0_;
    public long sizeBytes_;
    /**
     * Starts as the shared empty list, so a fresh batch has no items.
     */
    public ProtoRepeatedList items_ = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(MigrationBatch.class, DEFAULT_INSTANCE);
    }

    private MigrationBatch() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 7 becomes case 6 and returns K for this class.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", "", RestoreSource.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MigrationBatch();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(MigrationBatch.class);
            default:
                return null;
        }
    }
}
