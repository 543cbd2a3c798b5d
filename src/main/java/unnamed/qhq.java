package unnamed;

/** A flag default message of the app's settings library: the device configuration a filter reads. */
public final class qhq extends qej implements qfk {
    public static final qhq a = new qhq();

    static {
        O(qhq.class, a);
    }

    private qhq() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new qft(a, "", new Object[0]);
            case 3:
                return new qhq();
            case 4:
                return new qed<>(a);
            case 5:
                return a;
            case 6:
                return K(qhq.class);
            default:
                return null;
        }
    }
}
