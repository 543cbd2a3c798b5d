package unnamed;

/** The answer of the backup service's GetPhotosStatus call. */
public final class GetPhotosStatusResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GetPhotosStatusResponse defaultInstance = new GetPhotosStatusResponse();
    public static final GetPhotosStatusResponse DEFAULT_INSTANCE = defaultInstance;
    /** The Photos app's backup settings. */
    public PhotosBackupSettings settings;


    static {
        ProtoMessage2.registerDefaultInstance(GetPhotosStatusResponse.class, defaultInstance);
    }

    private GetPhotosStatusResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GetPhotosStatusResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetPhotosStatusResponse.class);
            default:
                return null;
        }
    }

    public static GetPhotosStatusResponse getDefaultInstance() {
        return defaultInstance;
    }
}
