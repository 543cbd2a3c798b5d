package unnamed;

/** A restored media file: its path and last change. */
public final class FileInfoProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FileInfoProto defaultInstance = new FileInfoProto();
    public static final FileInfoProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public String path_ = "";
    public long lastModified_;

    static {
        ProtoMessage2.registerDefaultInstance(FileInfoProto.class, defaultInstance);
    }

    private FileInfoProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FileInfoProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FileInfoProto.class);
            default:
                return null;
        }
    }
}
