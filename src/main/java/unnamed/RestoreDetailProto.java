package unnamed;

/** The details of a restore result, as a message. */
public final class RestoreDetailProto extends qej implements MessageLiteOrBuilder {
    public static final RestoreDetailProto DEFAULT_INSTANCE = new RestoreDetailProto();

    static {
        O(RestoreDetailProto.class, DEFAULT_INSTANCE);
    }

    private RestoreDetailProto() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RestoreDetailProto();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(RestoreDetailProto.class);
            default:
                return null;
        }
    }
}
