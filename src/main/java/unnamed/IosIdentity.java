package unnamed;

// guess: the tracer events of the iPhone flow (MigrationStepRunnable step 6 logs event 8, succeeded, before the
// device status goes out); TracerEvent holds only the type, so the outcome is not kept.
public final class IosIdentity {
    private IosIdentity() {
    }

    public static TracerEvent getFlag(int type, boolean succeeded) {
        MessageBuilder builder = TracerEvent.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        ((TracerEvent) builder.message).presenceBits |= 1;
        ((TracerEvent) builder.message).type = type;
        return (TracerEvent) builder.build();
    }
}
