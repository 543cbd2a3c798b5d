/*
 * Holds a long cursor and an int presence word; one default registered at class load, both fields
 * zero, answers op 5, and dynamicMethod answers the other numbered requests with a two-entry
 * schema.
 */
package unnamed;

public final class TransferTotals extends Message2 implements MessageLiteOrBuilder {
    public static final TransferTotals DEFAULT_INSTANCE;
    /** Where the next page starts: the cursor of the last page read. */
    public long cursor;
    /** Presence bits: 0x1 cursor. */
    public int bitField;

    private TransferTotals() {
    }

    /**
     * The int argument is never read, so both fields start at 0.
     */
    public TransferTotals(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Traced through: code 3 gives op 2 and the schema, code 6 gives op 5 and the default, and
        // code 8 gives op 7 and null.
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new TransferTotals(0);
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
            return Message2.isInitialized(TransferTotals.class);
        } else {
            Object[] objArr = {"", ""};
            TransferTotals transferTotals = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferTotals, "", objArr);
        }
    }

    static {
        TransferTotals transferTotals = new TransferTotals(0);
        DEFAULT_INSTANCE = transferTotals;
        Message2.registerDefaultInstance(TransferTotals.class, transferTotals);
    }
}
