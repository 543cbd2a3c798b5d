package unnamed;

/** The restore flow's state as the navigation root saves it. */
public final class RestoreFlowState extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreFlowState DEFAULT_INSTANCE = new RestoreFlowState();

    static {
        ProtoMessage2.registerDefaultInstance(RestoreFlowState.class, DEFAULT_INSTANCE);
    }

    /** Set once the start-restore task has built a launch of the restore UI. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Boolean> restoreUiLaunched =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    private RestoreFlowState() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RestoreFlowState();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(RestoreFlowState.class);
            default:
                return null;
        }
    }
}
