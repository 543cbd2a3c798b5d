package unnamed;

/** A span of time as a message: flag defaults and progress samples hold one. */
public final class qdu extends qej implements qfk {
    public static final qdu a = new qdu();

    static {
        O(qdu.class, a);
    }

    private qdu() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new qft(a, "", new Object[0]);
            case 3:
                return new qdu();
            case 4:
                return new qed<>(a);
            case 5:
                return a;
            case 6:
                return K(qdu.class);
            default:
                return null;
        }
    }
}
