/*
 * Two BindFunction behaviours chosen by kind. With a non-zero kind, dispatchCall takes a database,
 * cursor driver, SQL string and SQLiteQuery, binds the arguments recorded in the delegate's
 * BoundQuery onto the query, and returns a new SQLiteCursor over it. With kind 0, it treats the
 * four arguments as a name, an int, a name array and bytes, calls register on the API of the
 * delegate SnapshotManager's client, and converts the resulting task to a future.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class QueryDispatcher implements BindFunction {
    /**
     * Kind 0 selects the register path; any other value selects the cursor path, so the delegate
     * must be a QueryHolder or a SnapshotManager to match.
     */
    private final int kind;
    public final Object delegate;

    public QueryDispatcher(Object delegate, int n) {
        this.kind = n;
        this.delegate = delegate;
    }

    @Override
    public final Object dispatchCall(Object databaseObj, Object driverObj,
                                     Object sqlObj, Object queryObj) {
        Object result;
        if (this.kind != 0) {
            SQLiteDatabase database = (SQLiteDatabase)databaseObj;
            SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver)driverObj;
            String string = (String)sqlObj;
            SQLiteQuery sQLiteQuery = (SQLiteQuery)queryObj;
            String[] values = DatabaseConstants.values;
            ProgramBinder binder = new QueryProgram(Objects.requireNonNull(sQLiteQuery));
            BoundQuery boundQuery = ((QueryHolder)this.delegate).query;
            int n = boundQuery.bindingTypes.length;
            // Binds each argument to the query according to its recorded type
            for (int n2 = 1; n2 < n; n2++) {
                switch (boundQuery.bindingTypes[n2]) {
                    // A type code outside 1 to 5 binds nothing for that index.
                    default: {
                        break;
                    }
                    case 5: {
                        binder.bindNull(n2);
                        break;
                    }
                    case 4: {
                        byte[] blob = boundQuery.blobBindings[n2];
                        // getClass throws NullPointerException on a null recorded blob before it
                        // reaches the binder; the string case below does the same.
                        blob.getClass();
                        binder.bindBlob(n2, blob);
                        break;
                    }
                    case 3: {
                        String text = boundQuery.stringBindings[n2];
                        text.getClass();
                        binder.bindString(n2, text);
                        break;
                    }
                    case 2: {
                        binder.bindDouble(n2, boundQuery.doubleBindings[n2]);
                        break;
                    }
                    case 1: {
                        binder.bindLong(n2, boundQuery.longBindings[n2]);
                    }
                }
            }
            // The cursor is built only after every argument is bound onto the query.
            result = new SQLiteCursor(sQLiteCursorDriver, string, sQLiteQuery);
        } else {
            String string = (String)databaseObj;
            int n = (Integer)driverObj;
            String[] names = (String[])sqlObj;
            byte[] bytes = (byte[])queryObj;
            // The name and the name array are checked for null, but the byte array may be null.
            string.getClass();
            names.getClass();
            // The client result is continued on DefaultFallback.INSTANCE with a
            // ResultContinuation, then converted with RegistrationClient.toFuture.
            result = RegistrationClient.toFuture(((RegistrationClient)((SnapshotManager)this.delegate).client).api.register(string, n, names, bytes).continueWith(DefaultFallback.INSTANCE, new ResultContinuation()));
        }
        return result;
    }
}
