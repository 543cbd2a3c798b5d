/*
 * Defines a message type with an int and two ProtoDefaultPayload fields, used as the type of
 * ConsentPrimitiveData's g, h and l. It follows the shared-default pattern: one DEFAULT_INSTANCE
 * built in the static block, served along with new instances by a(...).
 */
package unnamed;

public final class PairRecord2 extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public ProtoDefaultPayload c;
    public ProtoDefaultPayload d;

    public static final PairRecord2 DEFAULT_INSTANCE;

    static {
        PairRecord2 response = new PairRecord2(0);
        DEFAULT_INSTANCE = response;
        qpt.O(PairRecord2.class, response);
    }

    private PairRecord2() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public PairRecord2(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // methodToInvoke 4 reaches case 3 and returns a new PairRecord2 rather than the default.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {
                        "",
                        "",
                        ""
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new PairRecord2(0);
                break;
            case 4:
                info = new qpn<>(
                        DEFAULT_INSTANCE);
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = K(
                        PairRecord2.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
