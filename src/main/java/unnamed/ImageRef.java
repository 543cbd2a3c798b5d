package unnamed;

/** A reference to an image: its URL. */
public final class ImageRef extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImageRef defaultInstance = new ImageRef();
    public static final ImageRef DEFAULT_INSTANCE = defaultInstance;
    public String url = "";

    static {
        ProtoMessage2.registerDefaultInstance(ImageRef.class, defaultInstance);
    }

    private ImageRef() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImageRef();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImageRef.class);
            default:
                return null;
        }
    }
}
