package unnamed;

/** One end of a cache range, as a message. */
public final class Bound extends qej implements MessageLiteOrBuilder {
    public static final Bound DEFAULT_INSTANCE = new Bound();

    static {
        O(Bound.class, DEFAULT_INSTANCE);
    }

    private Bound() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Bound();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Bound.class);
            default:
                return null;
        }
    }
}
