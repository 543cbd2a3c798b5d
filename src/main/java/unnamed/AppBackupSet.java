package unnamed;

/** The apps' backup consents of a device: one entry (package name and settings) per app. */
public final class AppBackupSet extends ProtoMessage2 implements MessageOrBuilder {
    public static final AppBackupSet DEFAULT_INSTANCE = new AppBackupSet();

    static {
        registerDefaultInstance(AppBackupSet.class, DEFAULT_INSTANCE);
    }

    public ProtoList entries = EmptyProtoList.EMPTY;
    /** The source's profile mode; D2dMigrateFlowActivity offers the work profile restore for 3. guess: the connection handle (this type in D2dMigrateState) carries it. */
    public int mode;

    private AppBackupSet() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppBackupSet();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(AppBackupSet.class);
            default:
                return null;
        }
    }
}
