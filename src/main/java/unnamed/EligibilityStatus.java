/*
 * A message grouping a count, an eligibility state, an opt-in status, a version, an enabled flag
 * and a retry count. Its a method returns info, a new instance, a builder, the default or the
 * qej.K result for codes 3 through 7.
 */
package unnamed;

public final class EligibilityStatus extends qej implements MessageLiteOrBuilder {
    public static final EligibilityStatus DEFAULT_INSTANCE = new EligibilityStatus(0);
    public int count;
    /**
     * Object-typed fields such as this one start null, while the int and boolean fields start at 0
     * and false.
     */
    public EligibilityState state;
    public OptInStatus consent;
    public int version;
    public boolean enabled;
    public int retryCount;

    static {
        qej.O(EligibilityStatus.class, DEFAULT_INSTANCE);
    }

    private EligibilityStatus() {
    }

    public EligibilityStatus(int i) {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", EnumVerifiers.VERSION_VERIFIER, "", "", EnumVerifiers.INDEX_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EligibilityStatus(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(EligibilityStatus.class);
            default:
                return null;
        }
    }
}
