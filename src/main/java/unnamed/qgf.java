package unnamed;

/** Header message of restore requests and network records; its fields are not named in the code. */
public final class qgf extends qej implements qfk {
    public static final qgf a;

    private qgf() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[0]);
            case 3:
                return new qgf();
            case 4:
                return new qed<>(a);
            case 5:
                return a;
            case 6:
                return GeneratedMessageLite.K(qgf.class);
            default:
                return null;
        }
    }

    static {
        a = new qgf();
        GeneratedMessageLite.registerDefaultInstance(qgf.class, a);
    }
}
