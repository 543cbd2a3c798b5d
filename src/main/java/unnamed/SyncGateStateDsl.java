package unnamed;

/** The builder DSL of the sync gate's stored state as its callers use it. */
public final class SyncGateStateDsl {
    private SyncGateStateDsl() {
    }

    public static SyncGateState build(MessageBuilder builder) {
        return (SyncGateState) builder.build();
    }
}
