package unnamed;

/**
 * The details an export-item response carries for a proto batch: the page the next export call
 * resumes from (presence bit 1) and whether this batch is the last one.
 */
public final class DetailsMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final DetailsMessage DEFAULT_INSTANCE;

    static {
        DetailsMessage instance = new DetailsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(DetailsMessage.class, instance);
    }

    public int bitField0_;
    public Pagination pagination_;
    public boolean lastBatch_;

    private DetailsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new DetailsMessage();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(DetailsMessage.class);
            default -> null;
        };
    }
}
