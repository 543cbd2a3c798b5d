package unnamed;

public final class EmptyResponse2 extends qpt implements MessageLiteOrBuilder {
    public static final EmptyResponse2 DEFAULT_INSTANCE;

    static {
        EmptyResponse2 instance = new EmptyResponse2(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(EmptyResponse2.class, instance);
    }

    private EmptyResponse2() {
    }

    public EmptyResponse2(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyResponse2(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(EmptyResponse2.class);
            default:
                return null;
        }
    }
}
