// Stand-in for Room's pooled connection wrapper: the connection (Database) that a block prepares its
// statements on (AccountActionContinuation kind 1).
package unnamed;

public final class DatabaseHolder {
    public final Database database;

    public DatabaseHolder(Database database) {
        this.database = database;
    }
}
