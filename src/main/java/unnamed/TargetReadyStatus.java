package unnamed;

/**
 * The export controller's state once the target reports that it is ready (target state 3), before
 * any data is sent; the one instance is INSTANCE.
 */
public final class TargetReadyStatus extends RestoreSetupUtils {
    public static final TargetReadyStatus INSTANCE = new TargetReadyStatus();

    private TargetReadyStatus() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TargetReadyStatus;
    }

    @Override
    public final int hashCode() {
        return "TargetReady".hashCode();
    }

    @Override
    public final String toString() {
        return "TargetReady";
    }
}
