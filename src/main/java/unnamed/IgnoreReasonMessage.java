package unnamed;

/** Why an import skipped an item, as the stats that the phones exchange record it: one of its oneof {@code reason} cases. */
public final class IgnoreReasonMessage extends ProtoMessage2 implements MessageOrBuilder, IgnoreReason {
    public static final IgnoreReasonMessage DEFAULT_INSTANCE = new IgnoreReasonMessage();
    public int reasonCase;
    public Object reason;

    private IgnoreReasonMessage() {
    }

    static {
        registerDefaultInstance(IgnoreReasonMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new IgnoreReasonMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(IgnoreReasonMessage.class);
            default:
                return null;
        }
    }
}
