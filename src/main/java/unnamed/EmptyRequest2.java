package unnamed;

public final class EmptyRequest2 extends qpt implements MessageLiteOrBuilder {
    public static final EmptyRequest2 DEFAULT_INSTANCE;

    static {
        EmptyRequest2 instance = new EmptyRequest2(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(EmptyRequest2.class, instance);
    }

    private EmptyRequest2() {
    }

    public EmptyRequest2(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyRequest2(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(EmptyRequest2.class);
            default:
                return null;
        }
    }

    public static final EmptyRequest2 defaultInstance = DEFAULT_INSTANCE;
    /** The single instance, under the name that Kotlin callers read. */
    public static final EmptyRequest2 INSTANCE = DEFAULT_INSTANCE;
}
