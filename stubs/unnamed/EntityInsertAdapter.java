// Stand-in for androidx.room.EntityInsertAdapter: a() is the insert SQL,
// b() binds an entity; bind() hands on to b(); c() inserts one entity over a connection.
package unnamed;

public abstract class EntityInsertAdapter extends InsertAdapter {
    public abstract String a();

    public abstract void b(SqlStatement statement, Object entity);

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        b(statement, entity);
    }

    public final void c(Database connection, Object entity) {
        SqlStatement statement = connection.prepare(a());
        try {
            b(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
