/*
 * Defines a message type whose state is an int plus ten nested message fields, with a second set
 * of readable-named fields that callers use directly. The static block builds the one shared
 * default instance, and a(...) hands out that default, fresh instances, a qpn wrapper or schema
 * info depending on the number passed in. ConsentResponse, PairRecord2 and ProtoDefaultPayload
 * supply the nested field types.
 */
package unnamed;

public final class ConsentPrimitiveData extends qpt
  implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public ProtoDefaultPayload c;
    public ProtoDefaultPayload d;
    public ProtoDefaultPayload e;
    public ProtoDefaultPayload f;
    public PairRecord2 g;
    public PairRecord2 h;
    public ConsentResponse i;
    public ConsentResponse j;
    public ConsentResponse k;
    public PairRecord2 l;

    public static final ConsentPrimitiveData DEFAULT_INSTANCE;

    static {
        ConsentPrimitiveData response = new ConsentPrimitiveData(0);
        DEFAULT_INSTANCE = response;
        qpt.O(ConsentPrimitiveData.class, response);
    }

    private ConsentPrimitiveData() {

    }

    /**
     * The int argument is not read; the static block and a(...) both construct through this
     * constructor.
     */
    public ConsentPrimitiveData(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // Cases are offset by one: methodToInvoke 3 reaches case 2 and gets schema info, 4 gets a
        // fresh instance, 7 gets the result of K, and 1, 2 or anything above 7 returns null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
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
                info = new ConsentPrimitiveData(0);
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
                        ConsentPrimitiveData
                              .class);
                break;
            default:
                return null;
        }

        return info;
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    /**
     * These are separate fields from c to f and i to k, so writing third or firstToggle leaves the
     * single-letter fields untouched.
     */
    public ProtoDefaultPayload third;
    public ProtoDefaultPayload fourth;
    public ConsentResponse firstToggle;
    public ConsentResponse secondToggle;
    public ConsentResponse thirdToggle;
}
