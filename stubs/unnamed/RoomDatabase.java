// Stand-in for androidx.room.RoomDatabase: opens its SQLite file on first use, creating or migrating
// the schema through the generated open helper, and hands out its one connection.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    private Context context;
    private String name;
    private List<DatabaseMigration> migrations;
    private Database connection;
    private CalendarRegistry invalidationTracker;

    protected abstract CalendarRegistry createInvalidationTracker();

    protected abstract DatabaseOpenHelper createOpenHelper();

    public abstract List getAutoMigrations();

    public abstract Set getRequiredAutoMigrationSpecs();

    protected abstract Map getRequiredTypeConverters();

    final void init(Context context, String name, List<DatabaseMigration> migrations) {
        this.context = context;
        this.name = name;
        this.migrations = migrations;
        this.invalidationTracker = createInvalidationTracker();
    }

    public final void initInvalidationTracker(Database db) {
        invalidationTracker.init(db);
    }

    /** The connection, opening the file (and creating or migrating its schema) the first time. */
    final synchronized Database connection() {
        if (connection != null) {
            return connection;
        }
        DatabaseCallbackBase helper = (DatabaseCallbackBase) createOpenHelper();
        SQLiteDatabase db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        Database conn = new Database(db);
        int version = db.getVersion();
        db.beginTransaction();
        try {
            if (version == 0) {
                helper.createAllTables(conn);
                helper.onCreate();
            } else if (version != helper.version) {
                helper.onPreMigrate(conn);
                migrate(db, version, helper.version);
                ValidationResult result = helper.onValidateSchema(conn);
                if (!result.isValid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
                }
                helper.onPostMigrate();
                writeIdentity(conn, helper.identityHash);
            } else {
                checkIdentity(conn, helper);
            }
            db.setVersion(helper.version);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        helper.onOpen(conn);
        connection = conn;
        return conn;
    }

    /** assertNotMainThread under its shrunk name: database work must not run on the main thread. */
    public final void d() {
        if (android.os.Looper.getMainLooper() != null && android.os.Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** compileStatement under its shrunk name: a prepared statement of sql on the connection. */
    public final SqlStatement j(String sql) {
        return connection().prepare(sql);
    }

    /** runInTransaction under its shrunk name: runs body in one transaction on the connection. */
    public final void o(Runnable body) {
        SQLiteDatabase db = connection().db;
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** useConnection under its shrunk name: runs the suspend block with the connection. */
    public final Object v(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(connection(), continuation);
    }

    private void migrate(SQLiteDatabase db, int from, int to) {
        MigrationDatabase target = new MigrationDatabase(db);
        int current = from;
        while (current != to) {
            DatabaseMigration next = null;
            for (DatabaseMigration migration : migrations) {
                boolean towards = from < to ? migration.endVersion > current && migration.endVersion <= to
                        : migration.endVersion < current && migration.endVersion >= to;
                if (migration.startVersion == current && towards
                        && (next == null || Math.abs(migration.endVersion - current) > Math.abs(next.endVersion - current))) {
                    next = migration;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
            next.migrate(target);
            current = next.endVersion;
        }
    }

    private static void writeIdentity(Database conn, String identityHash) {
        SqlUtil.execSql(conn, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlStatement statement = conn.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, identityHash);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private static void checkIdentity(Database conn, DatabaseCallbackBase helper) {
        SqlStatement statement = conn.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            String found = statement.step() ? statement.getText(0) : null;
            if (!helper.identityHash.equals(found) && !helper.legacyIdentityHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity: the schema changed without a version change.");
            }
        } finally {
            statement.close();
        }
    }
}
