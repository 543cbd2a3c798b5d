package unnamed;

/** The cancellation branch of a transfer outcome: why it was cancelled and from where. */
public final class CancellationMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CancellationMessage defaultInstance = new CancellationMessage();
    public static final CancellationMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int reason;
    public int source;

    static {
        ProtoMessage2.registerDefaultInstance(CancellationMessage.class, defaultInstance);
    }

    private CancellationMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CancellationMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CancellationMessage.class);
            default:
                return null;
        }
    }
}
