package unnamed;

/** A span of time as a message: flag defaults and progress samples hold one. */
public final class ElapsedTimeProto extends qej implements MessageLiteOrBuilder {
    public static final ElapsedTimeProto a = new ElapsedTimeProto();

    static {
        O(ElapsedTimeProto.class, a);
    }

    private ElapsedTimeProto() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[0]);
            case 3:
                return new ElapsedTimeProto();
            case 4:
                return new RepeatedFieldMessageBuilder<>(a);
            case 5:
                return a;
            case 6:
                return K(ElapsedTimeProto.class);
            default:
                return null;
        }
    }
}
