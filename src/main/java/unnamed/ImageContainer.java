package unnamed;

/** A container of one image of a Play badge. */
public final class ImageContainer extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImageContainer DEFAULT_INSTANCE = new ImageContainer();
    public int bitField0;
    public ImageProto image;

    static {
        ProtoMessage2.registerDefaultInstance(ImageContainer.class, DEFAULT_INSTANCE);
    }

    private ImageContainer() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImageContainer();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ImageContainer.class);
            default:
                return null;
        }
    }
}
