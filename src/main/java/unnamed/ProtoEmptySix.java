/*
 * Fieldless message type with a shared defaultInstance, registered through qpt.O, plus a
 * DEFAULT_INSTANCE alias.
 */
package unnamed;

public final class ProtoEmptySix extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmptySix defaultInstance = new ProtoEmptySix(0);

    private ProtoEmptySix() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // After the shift by one, codes 3 to 7 are answered and anything else returns null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ProtoEmptySix(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEmptySix.class);
            default:
                return null;
        }
    }

    public ProtoEmptySix(int i) {
    }

    static {
        qpt.O(ProtoEmptySix.class, defaultInstance);
    }

    /**
     * Declared after the static block, it is assigned after defaultInstance and holds the same
     * object.
     */
    public static final ProtoEmptySix DEFAULT_INSTANCE = defaultInstance;
}
