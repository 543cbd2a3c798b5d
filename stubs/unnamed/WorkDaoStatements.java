// Stand-in for the R8-outlined bodies of androidx.work's Room DAOs (WorkSpecDao_Impl, WorkTagDao_Impl) under
// the name the callers use: each runs one statement with one text argument over a connection.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class WorkDaoStatements {
    private WorkDaoStatements() {}

    /** The text of the first column of every row. */
    public static List<String> e(String sql, String argument, Database connection) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, argument);
            List<String> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(statement.getText(0));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /** Runs an update or delete. */
    public static Unit f(String sql, String argument, Database connection) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** Runs an update and gives the number of rows it changed. */
    public static Integer g(String sql, String argument, Database connection) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, argument);
            statement.step();
            return DbUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /** Whether the first row's first column is nonzero; false when there is no row. */
    public static Boolean i(String sql, String argument, Database connection) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, argument);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
