/*
 * Message class whose only field is a list of metrics. Its a method answers the base class by
 * request code, and a default instance is registered at class load.
 */
package unnamed;

public final class ReportRecord extends qpt implements MessageLiteOrBuilder {
    public static final ReportRecord DEFAULT_INSTANCE;
    public ShortNameProtobufList metrics;

    @Override
    protected final Object a(int mode, Object builder) {
        Object result;
        int idx = mode - 1;
        // Code 4 gives a new record, 5 a builder, 3 the info, 6 the default and 7 the qpt.K
        // result; any other code returns null.
        switch (idx) {
            case 3:
                result = new ReportRecord();
                return result;
            case 4:
                result = new qpn<>(DEFAULT_INSTANCE);
                return result;
            case 2:
                // info array holds the field metadata
                Object[] annData = new Object[]{"", MetricRecord.class};
                // MetricRecord.class follows the field entry in the info array.
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", annData);
                return result;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(ReportRecord.class);
            default:
                return null;
        }
    }

    private ReportRecord() {
        // metrics starts as the shared FrozenEmptyList.a, so a new record has no metrics until a
        // list is set.
        this.metrics = FrozenEmptyList.a;
    }

    static {
        ReportRecord inst = new ReportRecord();
        DEFAULT_INSTANCE = inst;
        qpt.O(ReportRecord.class, inst);
    }
}
