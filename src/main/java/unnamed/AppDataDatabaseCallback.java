/*
 * Creates, drops, opens and validates the schema of the single Authorization table at version 2.
 * createAllTables builds the table with its composite key and two indexes and records the identity
 * string in room_master_table. onValidateSchema compares the table found on disk with an expected
 * spec and reports both when they differ.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatadb.AppDataDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDataDatabaseCallback extends DatabaseCallbackBase {
    final AppDataDatabase_Impl database;

    public AppDataDatabaseCallback(final AppDataDatabase_Impl impl) {
        // Version 2 matches the target of AuthorizationMigration1To2; the first string is the same
        // identity value that createAllTables writes into room_master_table.
        super(2, "77ea74ee480a0774a52c4283b8da1162", "6245667366a1ec6b95091bc32ea72486");
        this.database = impl;
    }

    @Override
    public final void createAllTables(Database db) {
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `Authorization` (`app` TEXT NOT NULL, `pkg` TEXT NOT NULL, `signature` TEXT NOT NULL, `signatureHash` TEXT, PRIMARY KEY(`app`, `pkg`, `signature`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_Authorization_app` ON `Authorization` (`app`)");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_Authorization_pkg` ON `Authorization` (`pkg`)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, overwriting any earlier
        // identity.
        SqlUtil.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77ea74ee480a0774a52c4283b8da1162')");
    }

    @Override
    public final void dropAllTables(Database db) {
        // Only the Authorization table is named here; SQLite drops a table's indexes along with
        // it, while room_master_table is left in place.
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `Authorization`");
    }

    @Override
    public final void onOpen(Database db) {
        this.database.initInvalidationTracker(db);
    }

    @Override
    public final void onPreMigrate(Database db) {
        DbUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onPostMigrate() {
    }

    @Override
    public final ValidationResult onValidateSchema(Database db) {
        final HashMap<String, Object> map = new HashMap<String, Object>(4);
        // Arguments give the name, SQL type, not-null flag and place in the primary key: app, pkg
        // and signature are key columns 1 to 3, matching PRIMARY KEY(app, pkg, signature), while
        // the nullable signatureHash has 0.
        map.put("app", new ColumnSpec("app", "TEXT", true, 1, null, 1));
        map.put("pkg", new ColumnSpec("pkg", "TEXT", true, 2, null, 1));
        map.put("signature", new ColumnSpec("signature", "TEXT", true, 3, null, 1));
        map.put("signatureHash", new ColumnSpec("signatureHash", "TEXT", false, 0, null, 1));
        final HashSet set = new HashSet(0);
        final HashSet<IndexSpec> set2 = new HashSet<IndexSpec>(2);
        set2.add(new IndexSpec("index_Authorization_app", false, Arrays.asList("app"), Arrays.asList("ASC")));
        set2.add(new IndexSpec("index_Authorization_pkg", false, Arrays.asList("pkg"), Arrays.asList("ASC")));
        final TableSpec tableSpec = new TableSpec("Authorization", map, set, set2);
        final TableSpec read = CursorUtil.readTableSpec(db, "Authorization");
        // On a mismatch the result carries both the expected and the found descriptions, so the
        // difference can be read from the message; a match returns true with no message.
        if (!TableSpecs.matches(tableSpec, read)) {
            return new ValidationResult(false, "Authorization(com.google.android.apps.pixelmigrate.migrate.ios.appdatadb.Authorization).\n Expected:\n"
                    + TableSpecs.describe(tableSpec) + "\n Found:\n" + TableSpecs.describe(read));
        }
        return new ValidationResult(true, (String) null);
    }
}
