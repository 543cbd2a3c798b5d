// Stand-in for androidx.room's TransactionScope under its shrunk name: the receiver of a block run inside a transaction.
package unnamed;

public interface TransactionScope {
}
