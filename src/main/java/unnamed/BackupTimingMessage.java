/*
 * Holds retry, state and duration values. The schema attaches two ErrorCodePredicate checks.
 * PREDICATE_3 delegates to HashUtils.isValidState. PREDICATE_2 has no explicit case in matches, so
 * it falls to the default branch and HashUtils.isValidValue.
 */
package unnamed;

public final class BackupTimingMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupTimingMessage DEFAULT_INSTANCE;
    public int count;
    public int retryCount;
    public int state;
    /**
     * A long, so durations beyond the int range fit without overflow.
     */
    public long duration;

    static {
        BackupTimingMessage message = new BackupTimingMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupTimingMessage.class, message);
    }

    private BackupTimingMessage() {
    }

    public BackupTimingMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // PREDICATE_3 is the third element and PREDICATE_2 the fifth, each placed after a
                // plain entry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ErrorCodePredicate.PREDICATE_3, "", ErrorCodePredicate.PREDICATE_2, ""});
            case 3:
                return new BackupTimingMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupTimingMessage.class);
            default:
                return null;
        }
    }
}
