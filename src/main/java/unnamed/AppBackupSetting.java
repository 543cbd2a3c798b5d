package unnamed;

/** One backed-up setting of an {@link AppBackupEntry}: its key, its value and when it was written. */
public final class AppBackupSetting extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppBackupSetting DEFAULT_INSTANCE = new AppBackupSetting();
    public static final AppBackupSetting defaultInstance = DEFAULT_INSTANCE;

    static {
        ProtoMessage2.registerDefaultInstance(AppBackupSetting.class, DEFAULT_INSTANCE);
    }

    /** Bits: 0x1 key, 0x2 value, 0x4 time. */
    public int bitField0;
    public String key = "";
    public String value = "";
    public long time;

    private AppBackupSetting() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppBackupSetting();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(AppBackupSetting.class);
            default:
                return null;
        }
    }
}
