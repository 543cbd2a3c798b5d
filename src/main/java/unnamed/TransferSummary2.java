/*
 * Holds a long cursor, a resumable flag, a private version, a repeated entries list whose elements
 * the schema types as SubMessage, and an int list, trackedPackages; getFileSizes reads that int
 * list out as a new list of Long.
 */
package unnamed;

public final class TransferSummary2 extends Message2 implements MessageLiteOrBuilder {
    public static final TransferSummary2 DEFAULT_INSTANCE;
    public long cursor;
    public ProtoIntList trackedPackages;
    public boolean resumable;
    private int version;
    public ProtoList entries;

    private TransferSummary2() {
        this.entries = EmptyProtoList.EMPTY;
        // Both lists start on static empty lists, so getFileSizes on the default returns an empty
        // list.
        this.trackedPackages = ProtoIntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", SubMessage.class, "", "", ""};
            TransferSummary2 transferSummary2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferSummary2, "", objArr);
        } else if (op == 3) {
            return new TransferSummary2();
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
            return Message2.isInitialized(TransferSummary2.class);
        }
    }

    /** The indexed files' sizes, one per entry in entries order, as longs. */
    public final java.util.List<Long> getFileSizes() {
        // Presizing to the int list's size means the list never has to grow while copying.
        java.util.List<Long> sizes = new java.util.ArrayList<>(trackedPackages.size());
        for (Integer size : trackedPackages) {
            // Widening keeps the sign and value: [10, 2048] becomes [10L, 2048L] and -1 stays -1L,
            // and because the result is a new list, changing it does not change the message.
            sizes.add(size.longValue());
        }
        return sizes;
    }

    static {
        TransferSummary2 transferSummary2 = new TransferSummary2();
        DEFAULT_INSTANCE = transferSummary2;
        Message2.registerDefaultInstance(TransferSummary2.class, transferSummary2);
    }
}
