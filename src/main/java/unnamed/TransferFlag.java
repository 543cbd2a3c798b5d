/*
 * Holds a public amount and a private reserved int; one default built and registered at class load
 * answers op 5, and op 3 returns a new instance whose fields match it.
 */
package unnamed;

public final class TransferFlag extends Message2 implements MessageLiteOrBuilder {
    public static final TransferFlag DEFAULT_INSTANCE;
    public int amount;
    private int reserved;

    private TransferFlag() {
    }

    /**
     * The int argument is never read, and both constructors leave amount and reserved at 0.
     */
    public TransferFlag(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new TransferFlag(0);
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
            return Message2.isInitialized(TransferFlag.class);
        } else {
            // A new two-entry array is built each time.
            Object[] objArr = {"", ""};
            TransferFlag transferFlag = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferFlag, "", objArr);
        }
    }

    static {
        TransferFlag transferFlag = new TransferFlag(0);
        DEFAULT_INSTANCE = transferFlag;
        Message2.registerDefaultInstance(TransferFlag.class, transferFlag);
    }
}
