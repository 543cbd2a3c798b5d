package unnamed;

/** One entry of a session's counters, as a message. */
public final class CounterEntry extends qej implements MessageLiteOrBuilder {
    public static final CounterEntry DEFAULT_INSTANCE = new CounterEntry();

    static {
        O(CounterEntry.class, DEFAULT_INSTANCE);
    }

    private CounterEntry() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CounterEntry();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(CounterEntry.class);
            default:
                return null;
        }
    }
}
