// Stand-in for androidx.room.EntityInsertAdapter as a DAO calls it: binds one entity to the insert statement.
package unnamed;

public abstract class InsertAdapter {
    public abstract void bind(SqlStatement statement, Object entity);
}
