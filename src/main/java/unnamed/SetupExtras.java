package unnamed;

/** The extras of the setup state, as a message. */
public final class SetupExtras extends qej implements MessageLiteOrBuilder {
    public static final SetupExtras DEFAULT_INSTANCE = new SetupExtras();

    static {
        O(SetupExtras.class, DEFAULT_INSTANCE);
    }

    private SetupExtras() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SetupExtras();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(SetupExtras.class);
            default:
                return null;
        }
    }
}
