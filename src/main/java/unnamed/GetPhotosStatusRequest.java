package unnamed;

/** The request of the backup service's GetPhotosStatus call. */
public final class GetPhotosStatusRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GetPhotosStatusRequest defaultInstance = new GetPhotosStatusRequest();
    public static final GetPhotosStatusRequest DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(GetPhotosStatusRequest.class, defaultInstance);
    }

    private GetPhotosStatusRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GetPhotosStatusRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetPhotosStatusRequest.class);
            default:
                return null;
        }
    }

    public static GetPhotosStatusRequest getDefaultInstance() {
        return defaultInstance;
    }
}
