/*
 * Defines a message type holding two booleans and an int, nested as field d of ExperimentSettings.
 * It follows the shared-default pattern: the static block builds DEFAULT_INSTANCE and a(...)
 * serves it, new instances, a qpn wrapper or schema info.
 */
package unnamed;

public final class ToggleSettings extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public boolean c;
    public boolean d;

    public static final ToggleSettings DEFAULT_INSTANCE;

    static {
        ToggleSettings settings = new ToggleSettings(0);
        DEFAULT_INSTANCE = settings;
        qpt.O(ToggleSettings.class, settings);
    }

    private ToggleSettings() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public ToggleSettings(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // methodToInvoke 7 reaches case 6 and returns K(ToggleSettings.class); 1, 2 and values
        // above 7 return null.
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
                info = new ToggleSettings(0);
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
                        ToggleSettings.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
