/*
 * Message type with a WindowRegion and int width and height; dynamicMethod returns message info, a
 * new instance, a builder, the shared default or a parser by request code, and the static block
 * registers the default.
 */
package unnamed;

public final class ImageBounds extends GeneratedMessageLite implements MessageLite {
    public static final ImageBounds DEFAULT_INSTANCE;
    /**
     * Null in every newly created instance.
     */
    public WindowRegion window_;
    public int width_;
    public int height_;

    private ImageBounds() {
    }

    /**
     * The argument is not read; the fields keep their defaults.
     */
    public ImageBounds(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ImageBounds();
            case 4:
                return new MessageBuilder<ImageBounds>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageBounds.class, DEFAULT_INSTANCE = new ImageBounds());
    }
}
