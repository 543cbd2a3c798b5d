package unnamed;

/** The builder DSL of the sync gate's stored state (the suggestion card's ProtoDefaults) as its callers use it. */
public final class SyncGateStateDsl {
    private SyncGateStateDsl() {
    }

    public static ProtoDefaults build(MessageBuilder builder) {
        return (ProtoDefaults) builder.build();
    }
}
