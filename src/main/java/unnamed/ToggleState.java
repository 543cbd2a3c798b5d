/*
 * Defines a message type holding two booleans and an int, nested as field e of ExperimentSettings.
 * It follows the shared-default pattern, and also exposes the default under a second name and a
 * readable bitField.
 */
package unnamed;

public final class ToggleState extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public boolean c;
    public boolean d;

    public static final ToggleState DEFAULT_INSTANCE;

    static {
        ToggleState state = new ToggleState(0);
        DEFAULT_INSTANCE = state;
        qpt.O(ToggleState.class, state);
    }

    private ToggleState() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public ToggleState(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // methodToInvoke 6 reaches case 5 and returns the shared default, the same object
        // defaultInstance holds.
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
                info = new ToggleState(0);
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
                        ToggleState.class);
                break;
            default:
                return null;
        }

        return info;
    }

    /**
     * Declared after the static block, so it copies DEFAULT_INSTANCE once that is set; placed
     * above the block it would stay null.
     */
    public static final ToggleState defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int bitField;
}
