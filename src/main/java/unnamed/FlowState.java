package unnamed;

/** The restore flow's state: one of its state kinds, the migration config and the source's managed profile. */
public final class FlowState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlowState defaultInstance = new FlowState();
    public static final FlowState DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(FlowState.class, defaultInstance);
    }

    private FlowState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlowState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlowState.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object state;
    public int stateCase;
    public Object stateValue;
    public MigrationConfig migrationConfig;
    public ManagedProfile managedProfile;
}
