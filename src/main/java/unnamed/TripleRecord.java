/*
 * Defines a message type with three int fields plus readable count, bitField and status fields
 * that callers use. It follows the shared-default pattern, and its schema objects array hands
 * ValueValidator.threeValidator and twoValidator to the schema; ConsentEnvelope's schema lists
 * this class.
 */
package unnamed;

public final class TripleRecord extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public int c;
    public int d;

    public static final TripleRecord DEFAULT_INSTANCE;

    static {
        TripleRecord response = new TripleRecord(0);
        DEFAULT_INSTANCE = response;
        qpt.O(TripleRecord.class, response);
    }

    private TripleRecord() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public TripleRecord(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        switch (methodToInvoke - 1) {
            case 2:
                // threeValidator defers to HashUtil.aE and twoValidator to HashUtil.aC, both
                // inside ValueValidator.a.
                Object[] objects = {
                        "",
                        "",
                        ValueValidator.threeValidator,
                        "",
                        ValueValidator.twoValidator
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new TripleRecord(0);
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
                        TripleRecord.class);
                break;
            default:
                return null;
        }

        return info;
    }

    // Fields that the callers read and write under these names.
    public int count;
    public int bitField;
    public int status;
}
