package unnamed;

/** The metadata of a transport in a snapshot, as a message. */
public final class TransportMetadata extends qej implements MessageLiteOrBuilder {
    public static final TransportMetadata DEFAULT_INSTANCE = new TransportMetadata();

    static {
        O(TransportMetadata.class, DEFAULT_INSTANCE);
    }

    private TransportMetadata() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TransportMetadata();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(TransportMetadata.class);
            default:
                return null;
        }
    }
}
