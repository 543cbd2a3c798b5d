package unnamed;

/** A message: an app-selection event for the backup logger (event type, the selected {@link AppListMessage}, its source, and whether all apps were selected). */
public final class AppSelectionMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppSelectionMessage defaultInstance = new AppSelectionMessage();
    public static final AppSelectionMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(AppSelectionMessage.class, defaultInstance);
    }

    private AppSelectionMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppSelectionMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppSelectionMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public int type;
    public AppListMessage appList;
    public int source;
    public boolean flag;
}
