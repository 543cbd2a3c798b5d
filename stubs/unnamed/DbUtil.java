// Stand-in for androidx.room.util.DBUtil: dropFtsSyncTriggers (before a migration, drops the triggers
// Room keeps FTS tables in step with) and getTotalChangedRows (rows the last statement changed).
package unnamed;

import java.util.ArrayList;

public final class DbUtil {
    private DbUtil() {}

    public static void dropFtsSyncTriggers(Database db) {
        ArrayList<String> triggers = new ArrayList<>();
        SqlStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                SqlUtil.execSql(db, "DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    public static int getTotalChangedRows(Database db) {
        SqlStatement statement = db.prepare("SELECT changes()");
        try {
            statement.step();
            return Integer.parseInt(statement.getText(0));
        } finally {
            statement.close();
        }
    }
}
