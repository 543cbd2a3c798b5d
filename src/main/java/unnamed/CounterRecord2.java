/*
 * Defines a message type with two int fields and a readable bitField, following the shared-default
 * pattern of the other messages. Its schema objects array hands ValueValidator.zeroValidator to
 * the schema, tying one of its numbers to the PermissionsState range.
 */
package unnamed;

public final class CounterRecord2 extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public int c;

    public static final CounterRecord2 DEFAULT_INSTANCE;

    static {
        CounterRecord2 response = new CounterRecord2(0);
        DEFAULT_INSTANCE = response;
        qpt.O(CounterRecord2.class, response);
    }

    private CounterRecord2() {

    }

    /**
     * The int parameter is not read; it only gives the static block and a(...) a visible
     * constructor.
     */
    public CounterRecord2(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        switch (methodToInvoke - 1) {
            case 2:
                // zeroValidator accepts exactly 0 to 3, the PermissionsState numbers: 2 passes,
                // while 4 or -1 fails.
                Object[] objects = {
                        "",
                        "",
                        ValueValidator.zeroValidator
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new CounterRecord2(0);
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
                        CounterRecord2.class);
                break;
            default:
                return null;
        }

        return info;
    }

    // Fields that the callers read and write under these names.
    public int bitField;
}
