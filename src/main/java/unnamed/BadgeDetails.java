package unnamed;

/** A Play document's badge details: title, description and its images (or one image). */
public final class BadgeDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BadgeDetails DEFAULT_INSTANCE = new BadgeDetails();
    public int bitField0;
    public String title = "";
    public String description = "";
    public ProtoList<ImageRef> images = EmptyProtoList.EMPTY;
    public ImageRef image;

    static {
        ProtoMessage2.registerDefaultInstance(BadgeDetails.class, DEFAULT_INSTANCE);
    }

    private BadgeDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BadgeDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BadgeDetails.class);
            default:
                return null;
        }
    }
}
