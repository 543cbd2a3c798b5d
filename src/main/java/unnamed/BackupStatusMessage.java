/*
 * Wraps a single nested SyncStatusMessage next to the count field, so a backup status is read
 * through syncStatus. That field starts null on every instance, including DEFAULT_INSTANCE. The
 * registered default instance is built with the public int constructor and argument 0.
 */
package unnamed;

public final class BackupStatusMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupStatusMessage DEFAULT_INSTANCE;
    public int count;
    /**
     * Null until assigned; readers must check it before reading the nested fields.
     */
    public SyncStatusMessage syncStatus;

    static {
        BackupStatusMessage message = new BackupStatusMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupStatusMessage.class, message);
    }

    private BackupStatusMessage() {
    }

    public BackupStatusMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // Two plain entries, matching the count field and the one nested message.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BackupStatusMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupStatusMessage.class);
            default:
                return null;
        }
    }
}
