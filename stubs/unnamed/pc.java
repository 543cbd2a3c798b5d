// Stand-in for the same R8-merged androidx statics as CursorUtil, under the shrunk name the callers
// use: f = ContextCompat.checkSelfPermission, g = Room's StringUtil.appendPlaceholders,
// k = SQLiteStatementUtil.getColumnIndexOrThrow.
package unnamed;

import android.content.Context;

public final class pc {
    private pc() {}

    public static int f(Context context, String permission) {
        return CursorUtil.checkSelfPermission(context, permission);
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void g(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
    }

    public static int k(SqlStatement statement, String name) {
        return CursorUtil.getColumnIndexOrThrow(statement, name);
    }
}
