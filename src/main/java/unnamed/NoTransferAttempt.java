/*
 * Singleton summary state for when no transfer was attempted; with no equals override, it matches
 * only INSTANCE.
 */
package unnamed;

public final class NoTransferAttempt extends MigrationDataUtil {
    public static final NoTransferAttempt INSTANCE = new NoTransferAttempt();

    private NoTransferAttempt() {
        super(null);
    }

    @Override
    public final String toString() {
        return "NoTransferAttempt";
    }
}
