package unnamed;

/** A backup's file set: its type (such as appdata). */
public final class BackupFileSetInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupFileSetInfo defaultInstance = new BackupFileSetInfo();
    public static final BackupFileSetInfo DEFAULT_INSTANCE = defaultInstance;
    public String type = "";

    static {
        ProtoMessage2.registerDefaultInstance(BackupFileSetInfo.class, defaultInstance);
    }

    private BackupFileSetInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupFileSetInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupFileSetInfo.class);
            default:
                return null;
        }
    }
}
