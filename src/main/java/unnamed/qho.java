package unnamed;

/** A flag default message of the app's settings library (a list of numbers). */
public final class qho extends qej implements qfk {
    public static final qho a = new qho();

    static {
        O(qho.class, a);
    }

    private qho() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new qft(a, "", new Object[0]);
            case 3:
                return new qho();
            case 4:
                return new qed<>(a);
            case 5:
                return a;
            case 6:
                return K(qho.class);
            default:
                return null;
        }
    }
}
