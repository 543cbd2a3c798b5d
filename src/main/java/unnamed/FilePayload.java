package unnamed;

/** A file payload: the device it names. */
public final class FilePayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FilePayload defaultInstance = new FilePayload();
    public static final FilePayload DEFAULT_INSTANCE = defaultInstance;
    public String deviceName = "";

    static {
        ProtoMessage2.registerDefaultInstance(FilePayload.class, defaultInstance);
    }

    private FilePayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FilePayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FilePayload.class);
            default:
                return null;
        }
    }
}
