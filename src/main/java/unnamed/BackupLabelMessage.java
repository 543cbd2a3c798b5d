/*
 * Wraps a single label String next to the count field. The String starts set in its declaration,
 * so it is never null on a new instance. The one default instance is created and registered at
 * class load, and dynamicMethod returns it, a builder on it, or a fresh instance on request.
 */
package unnamed;

public final class BackupLabelMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupLabelMessage DEFAULT_INSTANCE;
    public int count;
    public String label = "";

    static {
        BackupLabelMessage message = new BackupLabelMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupLabelMessage.class, message);
    }

    private BackupLabelMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Unknown or unhandled request codes fall to the null branches rather than throwing.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BackupLabelMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupLabelMessage.class);
            default:
                return null;
        }
    }
}
