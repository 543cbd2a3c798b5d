/*
 * Defines a message type that nests an ExperimentOverride, a ToggleSettings and a ToggleState
 * alongside a boolean and two ints. The static block creates DEFAULT_INSTANCE, and a(...) serves
 * schema info, new instances, a qpn wrapper or that default; ConsentEnvelope's schema lists this
 * class among its message types.
 */
package unnamed;

public final class ExperimentSettings extends qpt
  implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public ExperimentOverride c;
    public ToggleSettings d;
    public ToggleState e;
    public boolean f;
    public int g;

    public static final ExperimentSettings DEFAULT_INSTANCE;

    static {
        ExperimentSettings response = new ExperimentSettings(0);
        DEFAULT_INSTANCE = response;
        qpt.O(ExperimentSettings.class, response);
    }

    private ExperimentSettings() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public ExperimentSettings(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        // For methodToInvoke 3 the switch reaches case 2 and builds new schema info on every call,
        // around the shared default and the objects array.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        MessageEnumVerifiers.r,
                        ""
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new ExperimentSettings(0);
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
                        ExperimentSettings.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
