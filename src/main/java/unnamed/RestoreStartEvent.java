package unnamed;

/** The start of a cloud restore: what was selected and how much. */
public final class RestoreStartEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreStartEvent defaultInstance = new RestoreStartEvent();
    public static final RestoreStartEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreStartEvent.class, defaultInstance);
    }

    private RestoreStartEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreStartEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreStartEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presenceBits;
    public boolean contactsSelected;
    public boolean gmsSelected;
    public boolean appsGroupTwoSelected;
    public boolean appsGroupFourSelected;
    public boolean appsGroupFiveSelected;
    public boolean mmsSelected;
    public int contactCount;
    public int availableAppCount;
    public int totalBytes;
}
