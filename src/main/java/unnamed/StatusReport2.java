/*
 * A message with an int status and an int reason. Its a method answers code 3 with info carrying a
 * reason verifier, codes 4 to 7 with a new report, a builder, the shared default or the qej.K
 * result, and any other code with null.
 */
package unnamed;

public final class StatusReport2 extends qej implements MessageLiteOrBuilder {
    public static final StatusReport2 DEFAULT_INSTANCE = new StatusReport2(0);
    public int status;
    public int reason;

    static {
        qej.O(StatusReport2.class, DEFAULT_INSTANCE);
    }

    private StatusReport2() {
    }

    /**
     * The int argument is not read, so new StatusReport2(0) and DEFAULT_INSTANCE both start with
     * status and reason at 0.
     */
    public StatusReport2(int i) {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.REASON_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatusReport2(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(StatusReport2.class);
            default:
                return null;
        }
    }
}
