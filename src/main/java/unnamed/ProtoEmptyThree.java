/*
 * Message type with no fields: a single defaultInstance, registered through qpt.O, and the shared
 * request-code handler.
 */
package unnamed;

public final class ProtoEmptyThree extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmptyThree defaultInstance = new ProtoEmptyThree(0);

    private ProtoEmptyThree() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Code 3 gives a RawMessageInfo with a null object array, codes 4 to 7 give a new
        // instance, a qpn, the default or qpt.K, and any other code gives null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ProtoEmptyThree(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEmptyThree.class);
            default:
                return null;
        }
    }

    public ProtoEmptyThree(int i) {
    }

    static {
        qpt.O(ProtoEmptyThree.class, defaultInstance);
    }
}
