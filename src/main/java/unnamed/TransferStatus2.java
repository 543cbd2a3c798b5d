/*
 * Message type with a long timestamp, an int count and a bit field. Its message info carries
 * FieldVerifiers.TRANSFER_STATUS. dynamicMethod also returns instances, builders, the default
 * instance and the parser.
 */
package unnamed;

public final class TransferStatus2 extends ProtoMessage2
        implements MessageOrBuilder {
    /**
     * Created via the int constructor, so timestamp and count begin at 0.
     */
    public static final TransferStatus2 DEFAULT_INSTANCE = new TransferStatus2(0);
    public int bitField0;
    public long timestamp;
    public int count;

    private TransferStatus2() {
    }

    static {
        // Placed after the DEFAULT_INSTANCE initializer so registration receives the built
        // instance.
        ProtoMessage2.registerDefaultInstance(TransferStatus2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            Object[] objects = {"", "", "", FieldVerifiers.TRANSFER_STATUS};
            TransferStatus2 instance = TransferStatus2.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            // Fresh instances share the default instance's construction path.
            result = new TransferStatus2(0);
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(TransferStatus2.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = TransferStatus2.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(TransferStatus2.class);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Ignores its argument and sets nothing.
     */
    public TransferStatus2(int unused) {
    }
}
