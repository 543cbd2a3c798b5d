package unnamed;

/**
 * A cloud device list request (DevicesLiveData): c and d are the ids it is sent for (the Android
 * id in d), e the auth token and g the list options; b holds the has-bits.
 */
public final class iri extends qpt implements qqu {
    public int b;
    public long c;
    public long d;
    public String e = "";
    public irh g;

    public static final iri a;

    static {
        iri request = new iri();
        a = request;
        qpt.O(iri.class, request);
    }

    private iri() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qrd(a, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new iri();
            case 4:
                return new qpn<>(a);
            case 5:
                return a;
            case 6:
                return qpt.K(iri.class);
            default:
                return null;
        }
    }
}
