package unnamed;

/** A span of time as a message: seconds and nanoseconds. */
public final class DurationProto extends qej implements MessageLiteOrBuilder {
    public static final DurationProto DEFAULT_INSTANCE = new DurationProto();

    public long seconds_;
    public int nanos_;

    static {
        O(DurationProto.class, DEFAULT_INSTANCE);
    }

    private DurationProto() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DurationProto();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(DurationProto.class);
            default:
                return null;
        }
    }
}
