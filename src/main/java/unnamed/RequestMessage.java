package unnamed;

/** A request's options message: paging, filters and settings that responses echo back. */
public final class RequestMessage extends qej implements MessageLiteOrBuilder {
    public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    static {
        O(RequestMessage.class, DEFAULT_INSTANCE);
    }

    private RequestMessage() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RequestMessage();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(RequestMessage.class);
            default:
                return null;
        }
    }
}
