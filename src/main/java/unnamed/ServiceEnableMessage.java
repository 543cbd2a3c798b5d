package unnamed;

/** Says which services to enable, as a message. */
public final class ServiceEnableMessage extends qej implements MessageLiteOrBuilder {
    public static final ServiceEnableMessage DEFAULT_INSTANCE = new ServiceEnableMessage();

    static {
        O(ServiceEnableMessage.class, DEFAULT_INSTANCE);
    }

    private ServiceEnableMessage() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ServiceEnableMessage();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ServiceEnableMessage.class);
            default:
                return null;
        }
    }
}
