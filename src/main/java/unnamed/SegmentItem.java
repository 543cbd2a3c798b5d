package unnamed;

/** A segment of a session state; nothing reads its fields. */
public final class SegmentItem extends ProtoMessage2 implements MessageOrBuilder {
    public static final SegmentItem DEFAULT_INSTANCE;

    static {
        SegmentItem instance = new SegmentItem();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SegmentItem.class, instance);
    }

    private SegmentItem() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new SegmentItem();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(SegmentItem.class);
            default -> null;
        };
    }
}
