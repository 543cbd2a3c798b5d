package unnamed;

/** The apps installed on a device. */
public final class InstalledAppsList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final InstalledAppsList defaultInstance = new InstalledAppsList();
    public static final InstalledAppsList DEFAULT_INSTANCE = defaultInstance;
    public ProtoList apps = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(InstalledAppsList.class, defaultInstance);
    }

    private InstalledAppsList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new InstalledAppsList();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(InstalledAppsList.class);
            default:
                return null;
        }
    }
}
