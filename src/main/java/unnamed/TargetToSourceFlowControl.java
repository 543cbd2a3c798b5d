package unnamed;

/** A flow-control message from the target: one of several payloads, told apart by kind. */
public final class TargetToSourceFlowControl extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TargetToSourceFlowControl defaultInstance = new TargetToSourceFlowControl();
    public static final TargetToSourceFlowControl DEFAULT_INSTANCE = defaultInstance;
    public int kind;
    public Object payload;

    static {
        ProtoMessage2.registerDefaultInstance(TargetToSourceFlowControl.class, defaultInstance);
    }

    private TargetToSourceFlowControl() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TargetToSourceFlowControl();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TargetToSourceFlowControl.class);
            default:
                return null;
        }
    }
}
