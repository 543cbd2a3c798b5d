/*
 * Defines a message type holding three booleans and an int besides b, following the shared-default
 * pattern of the other messages. ExperimentSettings nests it as field c, and its schema objects
 * array names MessageEnumVerifiers.s.
 */
package unnamed;

public final class ExperimentOverride extends qpt
  implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public boolean c;
    public boolean d;
    public int e;
    public boolean f;

    public static final ExperimentOverride DEFAULT_INSTANCE;

    static {
        ExperimentOverride response = new ExperimentOverride(0);
        DEFAULT_INSTANCE = response;
        qpt.O(ExperimentOverride.class, response);
    }

    private ExperimentOverride() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public ExperimentOverride(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // methodToInvoke 5 reaches case 4 and wraps the shared default in a new qpn; values
        // outside 3 to 7 give null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        MessageEnumVerifiers.s,
                        ""
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new ExperimentOverride(0);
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
                        ExperimentOverride.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
