/*
 * Message type with no fields, following the same pattern: one shared defaultInstance, registered
 * with qpt.O.
 */
package unnamed;

public final class ProtoEmptyFour extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmptyFour defaultInstance = new ProtoEmptyFour(0);

    private ProtoEmptyFour() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes 3 to 7 select cases 2 to 6 after the shift by one. For example, code 5 returns a
        // qpn over defaultInstance and code 6 returns defaultInstance itself; other codes give
        // null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ProtoEmptyFour(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEmptyFour.class);
            default:
                return null;
        }
    }

    public ProtoEmptyFour(int i) {
    }

    static {
        qpt.O(ProtoEmptyFour.class, defaultInstance);
    }
}
