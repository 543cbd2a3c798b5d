/*
 * Holds a timestamp, an int code and two boolean flags. The schema attaches
 * ErrorCodePredicate.PREDICATE_0, which accepts a number only when HashUtils.flagsCodeOf does not
 * return 0 for it. As in the sibling messages, instances come from the public int constructor with
 * argument 0, and only the registered DEFAULT_INSTANCE is shared.
 */
package unnamed;

public final class BackupFlagsMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupFlagsMessage DEFAULT_INSTANCE;
    public int count;
    public long timestamp;
    public int code;
    public boolean enabled;
    public boolean pending;

    static {
        BackupFlagsMessage message = new BackupFlagsMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupFlagsMessage.class, message);
    }

    private BackupFlagsMessage() {
    }

    public BackupFlagsMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The array holds PREDICATE_0 as its fourth element. The other elements sit around
                // it unchanged.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ErrorCodePredicate.PREDICATE_0, "", ""});
            case 3:
                return new BackupFlagsMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupFlagsMessage.class);
            default:
                return null;
        }
    }
}
