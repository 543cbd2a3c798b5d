/*
 * Holds an int code, flags, a TextPair extra and two Object-typed fields, value and content; the
 * schema array names Metadata2 as its only message class, and the registered default leaves extra,
 * value and content null.
 */
package unnamed;

public final class TransferPayload extends Message2 implements MessageLiteOrBuilder {
    public static final TransferPayload DEFAULT_INSTANCE;
    public int code;
    public TextPair extra;
    public int flags;
    public Object value;

    private TransferPayload() {
        // Flags is set to 0, the value Java already gives an int, so the default and every new
        // instance start with flags 0.
        this.flags = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            // The array is rebuilt on every op 2 request.
            Object[] objArr = {"", "", "", "", Metadata2.class};
            TransferPayload transferPayload = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferPayload, "", objArr);
        } else if (op == 3) {
            return new TransferPayload();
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
            return Message2.isInitialized(TransferPayload.class);
        }
    }

    static {
        TransferPayload transferPayload = new TransferPayload();
        DEFAULT_INSTANCE = transferPayload;
        Message2.registerDefaultInstance(TransferPayload.class, transferPayload);
    }

    // Fields that the callers read and write under these names.
    public Object content;
}
