package unnamed;

/** A Play document's details, with their badge details. */
public final class DocDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DocDetails DEFAULT_INSTANCE = new DocDetails();
    public int bitField0;
    public BadgeDetails badgeDetails;

    static {
        ProtoMessage2.registerDefaultInstance(DocDetails.class, DEFAULT_INSTANCE);
    }

    private DocDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DocDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DocDetails.class);
            default:
                return null;
        }
    }
}
