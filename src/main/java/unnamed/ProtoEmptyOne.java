/*
 * Fieldless message type with one shared defaultInstance that the static block passes to qpt.O.
 */
package unnamed;

public final class ProtoEmptyOne extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmptyOne defaultInstance = new ProtoEmptyOne(0);

    private ProtoEmptyOne() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Request code minus one picks the case, so code 4 builds a fresh instance and code 7
        // returns qpt.K for this class. Codes outside 3 to 7 return null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ProtoEmptyOne(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEmptyOne.class);
            default:
                return null;
        }
    }

    public ProtoEmptyOne(int i) {
    }

    static {
        qpt.O(ProtoEmptyOne.class, defaultInstance);
    }
}
