/*
 * Holds one backup record made of two nested messages, a NestedRefMessage and a ServiceStatus,
 * plus the count field. Both nested fields start null and stay so until a caller assigns them.
 * Unlike siblings with value checks, its schema array carries no verifier or class objects, only
 * three plain entries.
 */
package unnamed;

public final class BackupRecordMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupRecordMessage DEFAULT_INSTANCE;
    public int count;
    /**
     * Typed as NestedRefMessage, whose own nestedObject is only typed Object.
     */
    public NestedRefMessage nestedRecord;
    public ServiceStatus nestedSettings;

    static {
        BackupRecordMessage message = new BackupRecordMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupRecordMessage.class, message);
    }

    private BackupRecordMessage() {
    }

    public BackupRecordMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The null-returning branches cover codes 1, 2 and every code past 7.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BackupRecordMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupRecordMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
}
