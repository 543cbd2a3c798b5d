/*
 * Protobuf-lite style message holding primaryColor, secondaryColor, a version, a title, a summary
 * and flag fields, with one shared default instance registered in the static initializer. a
 * dispatches on its argument minus one: 2 gives message info, 3 a new empty instance, 4 a builder
 * over the default, 5 the default itself, 6 the result of qpt.K, and anything else null. For
 * example, a(4, x) returns a new OptInState.
 */
package unnamed;

public final class OptInState extends qpt implements MessageLiteOrBuilder {
    public static final OptInState DEFAULT_INSTANCE;
    public qou primaryColor = qou.d;
    public qou secondaryColor = qou.d;
    public int version;
    public String title_ = "";
    public String summary_ = "";

    static {
        OptInState defaultInstance = new OptInState();
        DEFAULT_INSTANCE = defaultInstance;
        qpt.O(OptInState.class, defaultInstance);
    }

    private OptInState() {}

    @Override
    protected final Object a(int m, Object arg) {
        int n = m - 1;
        if (n == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (n == 3) {
            return new OptInState();
        }
        if (n == 4) {
            return new qpn<>(DEFAULT_INSTANCE);
        }
        if (n == 5) {
            return DEFAULT_INSTANCE;
        }
        if (n != 6) {
            return null;
        }
        return qpt.K(OptInState.class);
    }

    // Fields that the callers read and write under these names.
    public boolean deviceEligible;
    public int bitField0;
    public int dialogResId;
}
