package unnamed;

/** The details of a transport in a snapshot, as a message. */
public final class TransportDetails extends qej implements MessageLiteOrBuilder {
    public static final TransportDetails DEFAULT_INSTANCE = new TransportDetails();

    static {
        O(TransportDetails.class, DEFAULT_INSTANCE);
    }

    private TransportDetails() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TransportDetails();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(TransportDetails.class);
            default:
                return null;
        }
    }
}
