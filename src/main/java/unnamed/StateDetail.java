package unnamed;

/** The details of a screen's state, as a message: the device's country codes. */
public final class StateDetail extends qej implements MessageLiteOrBuilder {
    public static final StateDetail DEFAULT_INSTANCE = new StateDetail();

    public int bitField0;
    public String countryCode = "";
    public String wifiCountryCode = "";

    static {
        O(StateDetail.class, DEFAULT_INSTANCE);
    }

    private StateDetail() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StateDetail();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(StateDetail.class);
            default:
                return null;
        }
    }
}
