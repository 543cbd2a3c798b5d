package unnamed;

/** A message: the package names of the apps a user selected, logged in an {@link AppSelectionMessage}. */
public final class AppListMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppListMessage defaultInstance = new AppListMessage();
    public static final AppListMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(AppListMessage.class, defaultInstance);
    }

    private AppListMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppListMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppListMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ByteList apps = EmptyProtoList.EMPTY;
}
