package unnamed;

/** A cache request's budget, as a message. */
public final class Budget extends qej implements MessageLiteOrBuilder {
    public static final Budget DEFAULT_INSTANCE = new Budget();

    static {
        O(Budget.class, DEFAULT_INSTANCE);
    }

    private Budget() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Budget();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Budget.class);
            default:
                return null;
        }
    }
}
