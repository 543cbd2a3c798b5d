/*
 * Protobuf-lite message holding a repeated list whose element type the schema names as
 * StorageInfo, registered through a shared default instance. Its a method answers selectors with
 * that schema info, new instances, a builder, the default or the K result.
 */
package unnamed;

public final class StorageReport extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StorageReport DEFAULT_INSTANCE = new StorageReport();
    /**
     * Shared empty list at first, so a fresh report lists no storage entries.
     */
    public ProtoRepeatedList storage_ = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(StorageReport.class, DEFAULT_INSTANCE);
    }

    private StorageReport() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 reaches case 2, where the StorageInfo class follows the single string entry.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", StorageInfo.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StorageReport();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(StorageReport.class);
            default:
                return null;
        }
    }
}
