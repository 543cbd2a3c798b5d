package unnamed;

public final class BackupRequest3 extends ProtoMessage implements MessageView {
    public static final BackupRequest3 DEFAULT_INSTANCE = new BackupRequest3(0);
    public int version_;
    public int count_;

    static {
        ProtoMessage.registerDefault(BackupRequest3.class, DEFAULT_INSTANCE);
    }

    private BackupRequest3() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", IntValidators.validator10};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupRequest3(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupRequest3.class);
            default:
                return null;
        }
    }

    public BackupRequest3(int i) {
    }
}
