package unnamed;

/** An item of a ProtoItemList: an error code's number (key) and how many times it came (count). */
public final class ProtoItem extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoItem DEFAULT_INSTANCE;
    /** Presence bits: 1 key, 2 count. */
    public int bitField0;
    public int key;
    public int count;

    static {
        ProtoItem instance = new ProtoItem();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ProtoItem.class, instance);
    }

    private ProtoItem() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new ProtoItem();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(ProtoItem.class);
            default -> null;
        };
    }
}
