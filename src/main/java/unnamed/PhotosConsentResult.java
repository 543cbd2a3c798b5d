package unnamed;

/** The photos backup consent on the opt-in screen: whether it was on at first and whether it was offered by default. */
public final class PhotosConsentResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PhotosConsentResult defaultInstance = new PhotosConsentResult();
    public static final PhotosConsentResult DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public boolean initiallyEnabled;
    public boolean offeredByDefault;
    public boolean selected;
    public int result;

    static {
        ProtoMessage2.registerDefaultInstance(PhotosConsentResult.class, defaultInstance);
    }

    private PhotosConsentResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PhotosConsentResult();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PhotosConsentResult.class);
            default:
                return null;
        }
    }
}
