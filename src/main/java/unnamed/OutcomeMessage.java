package unnamed;

/** A transfer's outcome as the log records it, with the free space left on the device. */
public final class OutcomeMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OutcomeMessage defaultInstance = new OutcomeMessage();
    public static final OutcomeMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public long availableBytes;
    /** The one branch that is set: a SuccessMessage (case 2) or a CancellationMessage (case 3). */
    public Object result;
    public int resultCase;

    static {
        ProtoMessage2.registerDefaultInstance(OutcomeMessage.class, defaultInstance);
    }

    private OutcomeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OutcomeMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OutcomeMessage.class);
            default:
                return null;
        }
    }
}
