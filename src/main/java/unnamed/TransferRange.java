/*
 * Holds four ints, with depth, height and offset public and width private; one default registered
 * at class load, with all four at zero, answers op 5, and op 3 returns a matching new instance.
 */
package unnamed;

public final class TransferRange extends Message2 implements MessageLiteOrBuilder {
    public static final TransferRange DEFAULT_INSTANCE;
    public int depth;
    public int height;
    public int offset;
    private int width;

    private TransferRange() {
    }

    /**
     * The int argument is never read.
     */
    public TransferRange(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new TransferRange(0);
            }
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(TransferRange.class);
        } else {
            // The four entries are rebuilt on each op 2 request.
            Object[] objArr = {"", "", "", ""};
            TransferRange transferRange = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferRange, "", objArr);
        }
    }

    static {
        TransferRange transferRange = new TransferRange(0);
        DEFAULT_INSTANCE = transferRange;
        Message2.registerDefaultInstance(TransferRange.class, transferRange);
    }
}
