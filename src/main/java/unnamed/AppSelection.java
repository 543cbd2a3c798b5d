package unnamed;

/**
 * A message: the apps chosen for a restore, sent to the bound service; included and excluded apps
 * as package lists (one name a line) and a title, each with its presence bit (1, 2, 4).
 */
public final class AppSelection extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppSelection defaultInstance = new AppSelection();
    public static final AppSelection DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(AppSelection.class, defaultInstance);
    }

    private AppSelection() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppSelection();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppSelection.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public ProtoBytes includedApps = ProtoBytes.EMPTY;
    public ProtoBytes excludedApps = ProtoBytes.EMPTY;
    public ProtoBytes title = ProtoBytes.EMPTY;
}
