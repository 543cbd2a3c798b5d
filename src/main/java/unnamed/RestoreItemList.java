/*
 * Protobuf-lite message with one repeated items list, registered with the runtime through a shared
 * default instance. Its a method answers runtime selectors with one-entry schema info, a new empty
 * list message, a builder, the default or the K result.
 */
package unnamed;

public final class RestoreItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final RestoreItemList DEFAULT_INSTANCE = new RestoreItemList();
    /**
     * Starts as the shared empty list, so a fresh message has no items.
     */
    public ProtoRepeatedList items_ = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(RestoreItemList.class, DEFAULT_INSTANCE);
    }

    private RestoreItemList() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 5 maps to case 4 and returns a builder over the default.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RestoreItemList();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(RestoreItemList.class);
            default:
                return null;
        }
    }
}
