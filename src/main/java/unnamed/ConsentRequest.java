/*
 * Defines a message type with an int, a nested ProtoEmpty and a String field, plus readable-named
 * label and bitField fields that callers use. It follows the same shared-default pattern as the
 * other messages: the static block builds DEFAULT_INSTANCE and a(...) serves instances and schema
 * info built around it.
 */
package unnamed;

public final class ConsentRequest extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public ProtoEmpty d;
    public String c;

    public static final ConsentRequest DEFAULT_INSTANCE;

    static {
        ConsentRequest request = new ConsentRequest();
        DEFAULT_INSTANCE = request;
        qpt.O(ConsentRequest.class, request);
    }

    /**
     * Setting c here means a new instance starts with a non-null string rather than null.
     */
    private ConsentRequest() {
        c = "";
        qou bytes = qou.d;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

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
                // For methodToInvoke 4 the offset switch lands here and each call gets its own new
                // instance.
                info = new ConsentRequest();
                break;
            case 4:
                info = new qpn<>(
                  DEFAULT_INSTANCE);
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = qpt.K(ConsentRequest.class);
                break;
            default:
                return null;
        }

        return info;
    }

    // Fields that the callers read and write under these names.
    public String label = "";
    public int bitField;
}
