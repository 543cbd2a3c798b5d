/*
 * Pending activity contract type that shares the singleton activity converter and converts to
 * ActivityContract.
 */
package unnamed;

public interface PendingContract<R> extends PendingContractBase, PendingConvertible {
    public static final PendingActivityConverter pendingConverter = PendingActivityConverter.INSTANCE;

    ActivityContract toContract();
}
