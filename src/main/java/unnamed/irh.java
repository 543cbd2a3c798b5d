package unnamed;

/**
 * Options of a cloud device list request (DevicesLiveData): the device cap (c), flags for what to
 * include (d to h) and a preselected parent id (i); b holds the has-bits.
 */
public final class irh extends qpt implements qqu {
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public String i = "";

    public static final irh a;

    static {
        irh options = new irh();
        a = options;
        qpt.O(irh.class, options);
    }

    private irh() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qrd(a, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new irh();
            case 4:
                return new qpn<>(a);
            case 5:
                return a;
            case 6:
                return qpt.K(irh.class);
            default:
                return null;
        }
    }
}
