package unnamed;

/** Why an import failed, as the stats that the phones exchange record it: one of its oneof {@code reason} cases (an export error code, ...). */
public final class FailureReasonMessage extends ProtoMessage2 implements MessageOrBuilder, FailureReason {
    public static final FailureReasonMessage DEFAULT_INSTANCE = new FailureReasonMessage();
    public int reasonCase;
    public Object reason;

    private FailureReasonMessage() {
    }

    static {
        registerDefaultInstance(FailureReasonMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new FailureReasonMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(FailureReasonMessage.class);
            default:
                return null;
        }
    }
}
