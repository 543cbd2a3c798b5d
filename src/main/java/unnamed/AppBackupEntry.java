package unnamed;

/** One app's entry of an {@link AppBackupSet}: its package name and its backed-up settings. */
public final class AppBackupEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppBackupEntry DEFAULT_INSTANCE = new AppBackupEntry();

    static {
        ProtoMessage2.registerDefaultInstance(AppBackupEntry.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String packageName = "";
    /** The app's settings, each an AppBackupSetting. */
    public ProtoList settings = EmptyProtoList.EMPTY;

    private AppBackupEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppBackupEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(AppBackupEntry.class);
            default:
                return null;
        }
    }
}
