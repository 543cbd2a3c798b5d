/*
 * Pending result type with the singleton result converter, converting to ResultContract.
 */
package unnamed;

public interface PendingResult<R> extends PendingContractBase, ContractMarker {
    public static final ResultConverter pendingConverter = ResultConverter.INSTANCE;

    ResultContract toContract();
}
