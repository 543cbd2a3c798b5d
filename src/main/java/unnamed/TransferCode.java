/*
 * Pairs two ints: major carries a presence bit and minor an error number. hasError tests the low
 * bit of major, and getErrorValue returns minor as it stands, so callers check hasError before
 * trusting the number.
 */
package unnamed;

public final class TransferCode extends Message2 implements MessageLiteOrBuilder {
    public static final TransferCode DEFAULT_INSTANCE;
    public int major;
    public int minor;

    private TransferCode() {
    }

    public TransferCode(int i) {
    }

    /** Whether the item was not transferred: the low bit of major marks the error (minor) as set. */
    public boolean hasError() {
        // Only bit 0 counts: a major of 1 or 3 gives true, and 2 gives false even though it is
        // nonzero.
        return (major & 0x1) != 0;
    }

    /** The error's TransferErrorType number. */
    public int getErrorValue() {
        // Minor is returned whether or not the bit is set, so a message without an error reads 0;
        // TransferErrorType.forNumber turns 0, 1 or 2 into a constant and any other number into
        // null.
        return minor;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new TransferCode(0);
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
            return Message2.isInitialized(TransferCode.class);
        } else {
            Object[] objArr = {"", ""};
            TransferCode transferCode = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferCode, "", objArr);
        }
    }

    static {
        TransferCode transferCode = new TransferCode(0);
        DEFAULT_INSTANCE = transferCode;
        Message2.registerDefaultInstance(TransferCode.class, transferCode);
    }
}
