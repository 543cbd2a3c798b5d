package unnamed;

/** A point in time as a message: seconds and nanoseconds since the epoch. */
public final class qrp extends qej implements qfk {
    public static final qrp DEFAULT_INSTANCE = new qrp();

    public long seconds_;
    public int nanos_;

    static {
        O(qrp.class, DEFAULT_INSTANCE);
    }

    private qrp() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new qft(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new qrp();
            case 4:
                return new qed<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(qrp.class);
            default:
                return null;
        }
    }
}
