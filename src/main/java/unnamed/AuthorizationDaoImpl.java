/*
 * Implements the authorization DAO by wrapping each operation in a function object and handing it
 * to DatabaseRunner.perform with this class's RoomDatabase. Lookups pass the flags true, false and
 * cast the runner's result to a List; insert, replace and delete pass false, true.
 */
package unnamed;

import java.util.List;

public final class AuthorizationDaoImpl implements AuthorizationDao {
    private final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AuthorizationDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new AuthorizationInsertAdapter();
    }

    @Override
    public final void insert(final Authorization... items) {
        // Throws NullPointerException on a null array before anything reaches the database.
        items.getClass();
        DatabaseRunner.perform(this.database, false, true, new MigrationDbFunction(this, items, 2));
    }

    @Override
    public final void replaceForApp(final String app, final Authorization... items) {
        // Passes this DAO as target with case id 0, so the block calls back into deleteByApp and
        // then insert.
        final AuthorizationBlock block = new AuthorizationBlock(this, app, items, 0);
        DatabaseRunner.perform(this.database, false, true, block);
    }

    @Override
    public final List findByApp(final String app) {
        TaskDispatcher block = new TaskDispatcher(app, 10);
        return (List) DatabaseRunner.perform(this.database, true, false, block);
    }

    @Override
    public final List findByPkgs(final List pkgs) {
        // The SQL text depends on pkgs.size(), so it is built on each call, and the same list is
        // handed to the block for binding.
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM authorization WHERE pkg IN (");
        pc.g(sb, pkgs.size());
        sb.append(')');
        final String sql = sb.toString();
        MigrationDbFunction block = new MigrationDbFunction(sql, pkgs, 3);
        return (List) DatabaseRunner.perform(this.database, true, false, block);
    }

    @Override
    public final List findByAppAndPkgs(final String app, final List pkgs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM authorization WHERE app = ? AND pkg IN (");
        pc.g(sb, pkgs.size());
        sb.append(')');
        final String sql = sb.toString();
        AuthorizationBlock block = new AuthorizationBlock(sql, app, pkgs, 1);
        return (List) DatabaseRunner.perform(this.database, true, false, block);
    }

    @Override
    public final void deleteByApp(final String app) {
        // The runner's result is unboxed as an Integer and discarded; a null result would throw
        // NullPointerException on unboxing.
        TaskDispatcher block = new TaskDispatcher(app, 11);
        ((Integer) DatabaseRunner.perform(this.database, false, true, block)).intValue();
    }
}
