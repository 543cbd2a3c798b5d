package unnamed;

/** One transferred item of a transfer summary's data-class group: its size in bytes. */
public final class TransferredItem extends ProtoMessage2 implements MessageOrBuilder {
    public static final TransferredItem DEFAULT_INSTANCE;
    public long sizeBytes;

    static {
        TransferredItem message = new TransferredItem();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(TransferredItem.class, message);
    }

    private TransferredItem() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TransferredItem();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(TransferredItem.class);
            default:
                return null;
        }
    }
}
