/*
 * Singleton marking the absence of a cancellation; its reason code also comes from
 * MigrationDataUtil.toFailureCode.
 */
package unnamed;

public final class NoCancellation implements CancellationReason2 {
    public static final NoCancellation INSTANCE = new NoCancellation(0);

    private NoCancellation() {}

    @Override
    public final int reasonCode() {
        return MigrationDataUtil.toFailureCode(this);
    }

    public NoCancellation(int i) {}
}
