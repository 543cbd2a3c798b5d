package unnamed;

/** A cache state's schedule, as a message. */
public final class Schedule extends qej implements MessageLiteOrBuilder {
    public static final Schedule DEFAULT_INSTANCE = new Schedule();

    static {
        O(Schedule.class, DEFAULT_INSTANCE);
    }

    private Schedule() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Schedule();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Schedule.class);
            default:
                return null;
        }
    }
}
