/*
 * Message of two ints, flags and value. ActionDispatcher's case 0 stores a
 * CollectionUtils2.fromIndex code in value, sets bit 1 of flags, and places the built message in a
 * ProtoEventLog under payloadCase 46.
 */
package unnamed;

public final class ProtoIntPair extends qpt implements MessageLiteOrBuilder {
    public static final ProtoIntPair defaultInstance = new ProtoIntPair(0);
    public int flags;
    public int value;

    private ProtoIntPair() {
    }

    @Override
    protected final Object a(int actionCode, Object arg) {
        switch (actionCode - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoIntPair(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoIntPair.class);
            default:
                return null;
        }
    }

    /**
     * The int argument is ignored; this constructor is how defaultInstance is created beside the
     * private no-argument one.
     */
    public ProtoIntPair(int i) {
    }

    static {
        qpt.O(ProtoIntPair.class, defaultInstance);
    }
}
