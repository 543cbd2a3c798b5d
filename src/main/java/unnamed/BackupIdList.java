/*
 * Protobuf-lite message with a single repeated ids list, registered with the runtime through one
 * shared default instance when the class loads. The runtime calls a with an int selector to get
 * schema info, a new empty message, a builder, the default instance or the K result for this
 * class.
 */
package unnamed;

public final class BackupIdList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final BackupIdList DEFAULT_INSTANCE = new BackupIdList();
    /**
     * Starts as the shared empty list, so a fresh message holds no ids.
     */
    public ProtoRepeatedList ids_ = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(BackupIdList.class, DEFAULT_INSTANCE);
    }

    private BackupIdList() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // A selector of 3 lands on case 2 and builds the schema info; selectors 1 and 2 match no
        // case and return null.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupIdList();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(BackupIdList.class);
            default:
                return null;
        }
    }
}
