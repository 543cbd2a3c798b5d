/*
 * A message with start and end times as longs, an int flags field and a label string. By code, its
 * a method hands out info built from four empty strings with no verifiers, a new range, a builder,
 * the shared default or the qej.K result.
 */
package unnamed;

public final class LabeledTimeRange extends qej implements MessageLiteOrBuilder {
    public static final LabeledTimeRange DEFAULT_INSTANCE = new LabeledTimeRange();
    public long startTime;
    public long endTime;
    public int flags;
    /**
     * Starts as an empty string rather than null, so reading the label never needs a null check.
     */
    public String label = "";

    static {
        qej.O(LabeledTimeRange.class, DEFAULT_INSTANCE);
    }

    private LabeledTimeRange() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LabeledTimeRange();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(LabeledTimeRange.class);
            default:
                return null;
        }
    }
}
