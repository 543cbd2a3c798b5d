package unnamed;

/** The metadata sent with an exported CUI file: the file's id and, when known, its image's timestamps. */
public final class CuiFileMetadata extends ProtoMessage2 implements MessageOrBuilder {
    public static final CuiFileMetadata DEFAULT_INSTANCE = new CuiFileMetadata();
    public int bitField;
    public FileIdentifier fileId;
    public Timestamps thumbnail;

    static {
        registerDefaultInstance(CuiFileMetadata.class, DEFAULT_INSTANCE);
    }

    private CuiFileMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new CuiFileMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(CuiFileMetadata.class);
            default:
                return null;
        }
    }
}
