package unnamed;

/** How many photos of one file extension were restored. */
public final class PhotoExtensionCount extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PhotoExtensionCount defaultInstance = new PhotoExtensionCount();
    public static final PhotoExtensionCount DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public String extension = "";
    public int count;

    static {
        ProtoMessage2.registerDefaultInstance(PhotoExtensionCount.class, defaultInstance);
    }

    private PhotoExtensionCount() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PhotoExtensionCount();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PhotoExtensionCount.class);
            default:
                return null;
        }
    }
}
