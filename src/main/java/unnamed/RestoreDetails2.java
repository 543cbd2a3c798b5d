package unnamed;

/** A repeated entry of a backup config: a span in seconds. */
public final class RestoreDetails2 extends qpt implements MessageLiteOrBuilder {
    public static final RestoreDetails2 defaultInstance;
    public int seconds;

    static {
        RestoreDetails2 defaultInstance2 = new RestoreDetails2();
        defaultInstance = defaultInstance2;
        qpt.O(RestoreDetails2.class, defaultInstance2);
    }

    private RestoreDetails2() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        int index = op - 1;
        if (index != 2) {
            return index != 3 ? index != 4 ? index != 5 ? index != 6 ? null : qpt.K(RestoreDetails2.class) : defaultInstance : new qpn<>(defaultInstance) : new RestoreDetails2();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{""});
    }
}
