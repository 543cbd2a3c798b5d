/*
 * Message type holding a long byte count, an int file count, a list named count, and a bit field.
 * ScreenDetails names this class in its message info. dynamicMethod returns message info,
 * instances made through the int constructor, builders, the default instance and the parser.
 */
package unnamed;

public final class TransferCounters extends ProtoMessage2
        implements MessageOrBuilder {
    /**
     * Built through the int constructor; the list field below is still initialized, because field
     * initializers run in every constructor.
     */
    public static final TransferCounters DEFAULT_INSTANCE = new TransferCounters(0);
    public int bitField0;
    public long byteCount;
    public int fileCount;

    private TransferCounters() {
    }

    static {
        // Follows the DEFAULT_INSTANCE field, so a built instance is registered.
        ProtoMessage2.registerDefaultInstance(TransferCounters.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            Object[] objects = {"", "", ""};
            TransferCounters instance = TransferCounters.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            // Fresh instances also come from the int constructor, so they match the default
            // instance's starting state.
            result = new TransferCounters(0);
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(TransferCounters.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = TransferCounters.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(TransferCounters.class);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The argument is ignored; it only distinguishes this constructor from the private one.
     */
    public TransferCounters(int unused) {
    }

    // Fields that the callers read and write under these names.
    public ProtoList count = EmptyProtoList.EMPTY;
}
