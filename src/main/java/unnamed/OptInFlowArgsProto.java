package unnamed;

/**
 * The opt-in flow's arguments that the nav-root activity is started with (intent extra
 * "opt_in_flow_args"): a oneof whose case 1 holds the OptInArguments.
 */
public final class OptInFlowArgsProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final OptInFlowArgsProto DEFAULT_INSTANCE = new OptInFlowArgsProto();

    static {
        ProtoMessage2.registerDefaultInstance(OptInFlowArgsProto.class, DEFAULT_INSTANCE);
    }

    private OptInFlowArgsProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OptInFlowArgsProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(OptInFlowArgsProto.class);
            default:
                return null;
        }
    }

    /** The oneof's case: 1 when value holds the OptInArguments, 0 when unset. */
    public int kind;
    public Object value;
}
