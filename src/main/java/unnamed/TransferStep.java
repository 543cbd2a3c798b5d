/*
 * Describes a step by an index, a count and a TextPair; the default registered at class load has
 * both ints at zero and a null TextPair.
 */
package unnamed;

public final class TransferStep extends Message2 implements MessageLiteOrBuilder {
    public static final TransferStep DEFAULT_INSTANCE;
    public int count;
    public int index;
    public TextPair step;

    private TransferStep() {
    }

    /**
     * The int argument is never read.
     */
    public TransferStep(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new TransferStep(0);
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
            return Message2.isInitialized(TransferStep.class);
        } else {
            // The array has three entries and is rebuilt on each op 2 request.
            Object[] objArr = {"", "", ""};
            TransferStep transferStep = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferStep, "", objArr);
        }
    }

    static {
        TransferStep transferStep = new TransferStep(0);
        DEFAULT_INSTANCE = transferStep;
        Message2.registerDefaultInstance(TransferStep.class, transferStep);
    }
}
