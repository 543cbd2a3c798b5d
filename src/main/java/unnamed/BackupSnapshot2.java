/*
 * Message type with an int flag set, two longs and a string, registered through DEFAULT_INSTANCE
 * at class load and served through dynamicMethod.
 */
package unnamed;

public final class BackupSnapshot2 extends ProtoMessage implements MessageView {
    public static final BackupSnapshot2 DEFAULT_INSTANCE = new BackupSnapshot2();
    public int flags_;
    public long startTime_;
    public long endTime_;
    public String name_ = "";

    static {
        ProtoMessage.registerDefault(BackupSnapshot2.class, DEFAULT_INSTANCE);
    }

    private BackupSnapshot2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                // The layout is built inline from four objects, none of them a validator; codes 3
                // to 6 after the shift follow the same scheme as the other messages.
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new BackupSnapshot2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupSnapshot2.class);
            default:
                return null;
        }
    }
}
