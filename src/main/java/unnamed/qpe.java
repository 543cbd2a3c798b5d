package unnamed;

/** A span of time as a message: seconds and nanoseconds. */
public final class qpe extends qej implements qfk {
    public static final qpe DEFAULT_INSTANCE = new qpe();

    public long seconds_;
    public int nanos_;

    static {
        O(qpe.class, DEFAULT_INSTANCE);
    }

    private qpe() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new qft(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new qpe();
            case 4:
                return new qed<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(qpe.class);
            default:
                return null;
        }
    }
}
