package unnamed;

/**
 * One item of a flavor in the source's transfer summary: its name (the key the target requests it
 * by) and its size in bytes.
 */
public final class TransferItem extends ProtoMessage2 implements MessageOrBuilder {
    public static final TransferItem DEFAULT_INSTANCE;
    public int bitField0_;
    public String name = "";
    public long size;

    static {
        TransferItem message = new TransferItem();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(TransferItem.class, message);
    }

    private TransferItem() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TransferItem();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(TransferItem.class);
            default:
                return null;
        }
    }
}
