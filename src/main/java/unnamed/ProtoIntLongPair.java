/*
 * Message holding an int bits, a long timestamp and an int flags, with the usual shared
 * defaultInstance, qpt.O registration and request-code handler.
 */
package unnamed;

public final class ProtoIntLongPair extends qpt implements MessageLiteOrBuilder {
    public static final ProtoIntLongPair defaultInstance = new ProtoIntLongPair(0);
    public int bits;
    public long timestamp;

    private ProtoIntLongPair() {
    }

    @Override
    protected final Object a(int actionCode, Object arg) {
        switch (actionCode - 1) {
            // The descriptor holds two strings and no class entries, so it names no nested message
            // type.
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoIntLongPair(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoIntLongPair.class);
            default:
                return null;
        }
    }

    public ProtoIntLongPair(int i) {
    }

    static {
        qpt.O(ProtoIntLongPair.class, defaultInstance);
    }

    /**
     * Alias assigned after defaultInstance in textual order, so both names refer to the same
     * object.
     */
    public static final ProtoIntLongPair DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public int flags;
}
