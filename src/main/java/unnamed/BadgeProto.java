package unnamed;

/** A Play document's badge: its title, description and an image from its primary or secondary container. */
public final class BadgeProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BadgeProto DEFAULT_INSTANCE = new BadgeProto();
    public int bitField0;
    public String title = "";
    public String description = "";
    public ImageContainer primaryImage;
    public ImageContainer secondaryImage;

    static {
        ProtoMessage2.registerDefaultInstance(BadgeProto.class, DEFAULT_INSTANCE);
    }

    private BadgeProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BadgeProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BadgeProto.class);
            default:
                return null;
        }
    }
}
