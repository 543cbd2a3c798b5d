/*
 * Message class with two longs, an int and a double. Its a method answers the base class by
 * request code, and a default instance is registered when the class loads.
 */
package unnamed;

public final class MetricRecord extends qpt implements MessageLiteOrBuilder {
    public static final MetricRecord DEFAULT_INSTANCE;
    public long count;
    public long maximum;
    public int kind;
    public double average;

    @Override
    protected final Object a(int action, Object builder) {
        // Codes 4 and 5 create a new instance or a qpn builder over the default, 3 gives the
        // RawMessageInfo, 6 the default and 7 the qpt.K result; other codes return null.
        switch (action - 1) {
            case 3:
                return new MetricRecord(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 2:
                Object[] fields = new Object[]{"", "", "", ""};
                MetricRecord result = DEFAULT_INSTANCE;
                return new RawMessageInfo(result, "", fields);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(MetricRecord.class);
        }
        return null;
    }

    private MetricRecord() {}

    static {
        MetricRecord instance = new MetricRecord(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(MetricRecord.class, instance);
    }

    public MetricRecord(int i) {
    }

    // Fields that the callers read and write under these names.
    public int bitField;
}
