/*
 * Carries an int attempts count and a long durationMillis, both zero on the default, which is
 * registered at class load and returned for op 5 by dynamicMethod.
 */
package unnamed;

public final class TransferCounter extends Message2 implements MessageLiteOrBuilder {
    public static final TransferCounter DEFAULT_INSTANCE;
    public int attempts;
    public long durationMillis;

    private TransferCounter() {
    }

    /**
     * The int argument is never read.
     */
    public TransferCounter(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new TransferCounter(0);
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
            return Message2.isInitialized(TransferCounter.class);
        } else {
            // The array has two entries and is rebuilt on every op 2 request.
            Object[] objArr = {"", ""};
            TransferCounter transferCounter = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferCounter, "", objArr);
        }
    }

    static {
        TransferCounter transferCounter = new TransferCounter(0);
        DEFAULT_INSTANCE = transferCounter;
        Message2.registerDefaultInstance(TransferCounter.class, transferCounter);
    }
}
