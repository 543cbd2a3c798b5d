/*
 * Protobuf-lite summary message with a bit field and two long byte counters, plus a
 * failure-message list that starts as the shared empty list. It registers a shared default
 * instance, and its a method returns three-entry schema info, fresh instances, a builder, the
 * default or the K result.
 */
package unnamed;

public final class ExportSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExportSummary DEFAULT_INSTANCE = new ExportSummary(0);
    public int bitField0_;
    /**
     * Both counters start at 0 because no constructor sets them.
     */
    public long bytesSent_;
    public long bytesTotal_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExportSummary.class, DEFAULT_INSTANCE);
    }

    private ExportSummary() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 4 maps to case 3 and returns a new summary through the int constructor.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExportSummary(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ExportSummary.class);
            default:
                return null;
        }
    }

    /**
     * The int is ignored; every instance starts with zero counters and an empty failure list.
     */
    public ExportSummary(int i) {
    }

    // Fields that the callers read and write under these names.
    public ProtoList failureMessages = EmptyProtoList.EMPTY;
}
