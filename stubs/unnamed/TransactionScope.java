// Stand-in for androidx.room's TransactionScope: the receiver of a block run inside a transaction.
package unnamed;

public interface TransactionScope {
}
