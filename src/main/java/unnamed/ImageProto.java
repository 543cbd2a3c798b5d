package unnamed;

/** An image: its URL. */
public final class ImageProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImageProto defaultInstance = new ImageProto();
    public static final ImageProto DEFAULT_INSTANCE = defaultInstance;
    public String url = "";

    static {
        ProtoMessage2.registerDefaultInstance(ImageProto.class, defaultInstance);
    }

    private ImageProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImageProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImageProto.class);
            default:
                return null;
        }
    }
}
