/*
 * Message class with three int fields. Its a method dispatches on request code the same way as the
 * other records here, and a default instance is registered when the class loads.
 */
package unnamed;

public final class PairRecord extends qpt implements MessageLiteOrBuilder {
    public static final PairRecord DEFAULT_INSTANCE;
    public int first;
    public int second;
    public int third;

    @Override
    protected final Object a(int messageType, Object builder) {
        Object result;
        // Codes 4, 5, 3, 6 and 7 map to new instance, builder, info, default and qpt.K; others
        // return null.
        switch (messageType - 1) {
            case 3:
                result = new PairRecord(0);
                return result;
            case 4:
                result = new qpn<>(DEFAULT_INSTANCE);
                return result;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                return result;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(PairRecord.class);
        }
        return null;
    }

    private PairRecord() {}

    static {
        PairRecord pair = new PairRecord(0);
        DEFAULT_INSTANCE = pair;
        qpt.O(PairRecord.class, pair);
    }

    /**
     * The argument is ignored; the static block uses this constructor to make the default
     * instance.
     */
    public PairRecord(int i) {
    }
}
