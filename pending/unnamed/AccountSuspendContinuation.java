/*
 * Holds the resumption state for the repository's fetchAccount: b stores the incoming result, sets
 * the label's sign bit, and calls fetchAccount again with this object.
 */
package unnamed;

final class AccountSuspendContinuation extends tfq {
    Object result;
    int label;
    final HeadStartAccountRepositoryImpl outer;

    public AccountSuspendContinuation(HeadStartAccountRepositoryImpl repo, tfd p1) {
        super(p1);
        this.outer = repo;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.fetchAccount(null, this);
    }
}
