/*
 * Records a toggle event: an int code, a timestamp, an enabled flag, a retry count and a pending
 * flag. The schema attaches two checks: FieldTypes.toggleVerifier, and
 * ErrorCodePredicate.PREDICATE_1, which delegates to HashUtils.isValidState. Instances come from
 * the public int constructor with argument 0, and one default instance is registered at class
 * load.
 */
package unnamed;

public final class BackupToggleMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupToggleMessage DEFAULT_INSTANCE;
    public int count;
    public int code;
    /**
     * A long, unlike the int fields around it.
     */
    public long timestamp;
    public boolean enabled;
    public int retries;
    public boolean pending;

    static {
        BackupToggleMessage message = new BackupToggleMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupToggleMessage.class, message);
    }

    private BackupToggleMessage() {
    }

    public BackupToggleMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // toggleVerifier is the third element and PREDICATE_1 the seventh.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.toggleVerifier, "", "", "", ErrorCodePredicate.PREDICATE_1, ""});
            case 3:
                return new BackupToggleMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupToggleMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
}
