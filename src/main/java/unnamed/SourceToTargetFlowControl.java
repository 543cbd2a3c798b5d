package unnamed;

/** A flow-control message from the source: one of several payloads, told apart by flowControlCase. */
public final class SourceToTargetFlowControl extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SourceToTargetFlowControl defaultInstance = new SourceToTargetFlowControl();
    public static final SourceToTargetFlowControl DEFAULT_INSTANCE = defaultInstance;
    public int flowControlCase;
    public Object flowControl;

    static {
        ProtoMessage2.registerDefaultInstance(SourceToTargetFlowControl.class, defaultInstance);
    }

    private SourceToTargetFlowControl() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SourceToTargetFlowControl();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SourceToTargetFlowControl.class);
            default:
                return null;
        }
    }
}
