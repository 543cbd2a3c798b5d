/*
 * Message type with two int fields whose DEFAULT_INSTANCE is built and then registered with
 * ProtoMessage at class load; dynamicMethod hands out that default, fresh instances, builders and
 * a parser by request code.
 */
package unnamed;

public final class BackupItemInfo extends ProtoMessage implements MessageView {
    public static final BackupItemInfo DEFAULT_INSTANCE = new BackupItemInfo(0);
    public int version_;
    public int count_;

    static {
        ProtoMessage.registerDefault(BackupItemInfo.class, DEFAULT_INSTANCE);
    }

    private BackupItemInfo() {
    }

    /**
     * The request code is shifted down by one before the switch, so method 3 lands on case 2 and
     * returns the layout; 4 to 7 give a new message, a builder over DEFAULT_INSTANCE, the default
     * itself and a parser, and any other code returns null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", IntValidators.validator12};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupItemInfo(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupItemInfo.class);
            default:
                return null;
        }
    }

    public BackupItemInfo(int i) {
    }

    /** A new builder of this message (the base's newBuilder() is an instance method). */
    public static MessageBuilder<BackupItemInfo> builder() {
        return new MessageBuilder<>(DEFAULT_INSTANCE);
    }
}
