/*
 * A message holding a total and a count. For code 3, a returns info whose array pairs two empty
 * strings with a report-count verifier; for codes 4 to 7 it returns a new instance, a builder, the
 * shared default or the qej.K result.
 */
package unnamed;

public final class CountReport extends qej implements MessageLiteOrBuilder {
    public static final CountReport DEFAULT_INSTANCE = new CountReport(0);
    public int total;
    public int count;

    static {
        qej.O(CountReport.class, DEFAULT_INSTANCE);
    }

    private CountReport() {
    }

    /**
     * The int argument is never read, so every constructor call yields all-zero fields.
     */
    public CountReport(int i) {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.REPORT_COUNT_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CountReport(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(CountReport.class);
            default:
                return null;
        }
    }
}
