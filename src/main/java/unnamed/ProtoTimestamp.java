package unnamed;

/** A point in time as a message: seconds and nanoseconds since the epoch. */
public final class ProtoTimestamp extends qej implements MessageLiteOrBuilder {
    public static final ProtoTimestamp DEFAULT_INSTANCE = new ProtoTimestamp();

    public long seconds_;
    public int nanos_;

    static {
        O(ProtoTimestamp.class, DEFAULT_INSTANCE);
    }

    private ProtoTimestamp() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoTimestamp();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ProtoTimestamp.class);
            default:
                return null;
        }
    }
}
