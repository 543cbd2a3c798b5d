/*
 * Holds three int counts, rows, cols and layers, and a FileIdentifier mode; the default registered
 * at class load has zero counts and an empty mode, and dynamicMethod hands it out for op 5.
 */
package unnamed;

public final class TransferState2 extends Message2 implements MessageLiteOrBuilder {
    public static final TransferState2 DEFAULT_INSTANCE;
    public int cols;
    public int layers;
    public FileIdentifier mode;
    public int rows;

    private TransferState2() {
        // No instance, the default included, starts with a null mode.
        this.mode = FileIdentifier.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            // A new four-entry array is built each time.
            Object[] objArr = {"", "", "", ""};
            TransferState2 transferState2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferState2, "", objArr);
        } else if (op == 3) {
            return new TransferState2();
        } else {
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(TransferState2.class);
        }
    }

    static {
        TransferState2 transferState2 = new TransferState2();
        DEFAULT_INSTANCE = transferState2;
        Message2.registerDefaultInstance(TransferState2.class, transferState2);
    }
}
