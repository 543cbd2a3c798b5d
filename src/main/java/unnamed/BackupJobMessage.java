/*
 * Describes a backup job: flags, counters and four nested messages (BackupDetailMessage,
 * BackupTimingMessage, StringMessageM and BackupSlotMessage). The nested fields start null, so
 * readers must handle their absence. The schema attaches two value checks:
 * IntValidators.flowTypeValidator and ErrorCodePredicate.PREDICATE_5, which delegates to
 * HashUtils.isValidCount.
 */
package unnamed;

public final class BackupJobMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupJobMessage DEFAULT_INSTANCE;
    public int count;
    public boolean active;
    public int retryCount;
    public boolean paused;

    /**
     * Stays null until assigned; the constructors set none of the nested fields.
     */
    public BackupDetailMessage nestedConfig;

    public BackupTimingMessage nestedState;

    public boolean completed;
    public int code;

    public StringMessageM nestedTarget;
    public BackupSlotMessage nestedSlot;

    static {
        BackupJobMessage message = new BackupJobMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupJobMessage.class, message);
    }

    private BackupJobMessage() {
    }

    public BackupJobMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The array holds two verifier objects: flowTypeValidator as the fourth element
                // and PREDICATE_5 as the tenth.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", IntValidators.flowTypeValidator, "", "", "", "", "", ErrorCodePredicate.PREDICATE_5, "", ""});
            case 3:
                return new BackupJobMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupJobMessage.class);
            default:
                return null;
        }
    }
}
