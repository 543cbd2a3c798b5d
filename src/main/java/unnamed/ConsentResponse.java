/*
 * Defines a message type with an int and four ProtoDefaultPayload fields, and serves as the type
 * of ConsentPrimitiveData's i, j, k and the three toggle fields. The static block creates the
 * shared DEFAULT_INSTANCE, and a(...) returns schema info, new instances, a qpn wrapper or that
 * default according to the number passed in.
 */
package unnamed;

public final class ConsentResponse extends qpt
  implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public ProtoDefaultPayload c;
    public ProtoDefaultPayload d;
    public ProtoDefaultPayload e;
    public ProtoDefaultPayload f;

    public static final ConsentResponse DEFAULT_INSTANCE;

    static {
        ConsentResponse response = new ConsentResponse(0);
        DEFAULT_INSTANCE = response;
        qpt.O(ConsentResponse.class, response);
    }

    private ConsentResponse() {

    }

    /**
     * The int parameter is not read; the static block and a(...) both construct through it.
     */
    public ConsentResponse(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // For methodToInvoke 6 the switch reaches case 5 and returns DEFAULT_INSTANCE itself, so
        // every caller shares that one object; values 1, 2 and above 7 give null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new ConsentResponse(0);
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
                        ConsentResponse.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
