package unnamed;

/** A detail of the setup state, as a message. */
public final class SetupDetail extends qej implements MessageLiteOrBuilder {
    public static final SetupDetail DEFAULT_INSTANCE = new SetupDetail();

    static {
        O(SetupDetail.class, DEFAULT_INSTANCE);
    }

    private SetupDetail() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SetupDetail();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(SetupDetail.class);
            default:
                return null;
        }
    }
}
