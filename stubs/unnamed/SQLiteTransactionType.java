// Stand-in for androidx.room's SQLiteTransactionType: how a Room transaction takes its lock.
package unnamed;

public enum SQLiteTransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
