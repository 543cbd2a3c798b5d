package unnamed;

/** The payload message that screen requests, responses and setup state carry; nothing reads a field of it. */
public final class PayloadMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    private PayloadMessage() {
    }

    static {
        registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new PayloadMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(PayloadMessage.class);
            default:
                return null;
        }
    }
}
