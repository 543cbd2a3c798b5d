/*
 * Message type with a long elapsed time, an int percent and a bit field. Its message info carries
 * FieldVerifiers.TRANSFER_PROGRESS. dynamicMethod hands out message info, instances, builders, the
 * default instance and the parser.
 */
package unnamed;

public final class TransferProgress4 extends ProtoMessage2
        implements MessageOrBuilder {
    /**
     * Created with the int constructor, leaving elapsedTime and percent at 0.
     */
    public static final TransferProgress4 DEFAULT_INSTANCE = new TransferProgress4(0);
    public int bitField0;
    public long elapsedTime;
    public int percent;

    private TransferProgress4() {
    }

    static {
        // Runs only after the DEFAULT_INSTANCE initializer above, so the registered instance is
        // not null.
        ProtoMessage2.registerDefaultInstance(TransferProgress4.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            Object[] objects = {"", "", "", FieldVerifiers.TRANSFER_PROGRESS};
            TransferProgress4 instance = TransferProgress4.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            // New instances use the same int constructor as the default instance, so both start
            // with all fields at 0.
            result = new TransferProgress4(0);
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(TransferProgress4.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = TransferProgress4.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(TransferProgress4.class);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The int argument is ignored and nothing is set.
     */
    public TransferProgress4(int unused) {
    }
}
