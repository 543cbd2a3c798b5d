/*
 * Message type holding one enabled flag and a bit field. The static block builds its default
 * instance with the int constructor and passes it to qpt.O, and a(int, Object) answers qpt's
 * numbered requests.
 */
package unnamed;

public final class ToggleOptions extends qpt implements MessageLiteOrBuilder {
    public static final ToggleOptions DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled_;

    static {
        ToggleOptions instance = new ToggleOptions(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(ToggleOptions.class, instance);
    }

    private ToggleOptions() {
    }

    public ToggleOptions(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ToggleOptions(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(ToggleOptions.class);
            default:
                return null;
        }
    }

    /**
     * Must follow the static block, which assigns DEFAULT_INSTANCE before this copy reads it.
     */
    public static final ToggleOptions defaultInstance = DEFAULT_INSTANCE;
}
