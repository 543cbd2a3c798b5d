/*
 * Function object that runs one of two database jobs on the Database passed to invoke. With case
 * id 0 it replaces every authorization stored for app with the array held in data, using the DAO
 * held in target. With any other id it prepares the SQL string held in target, binds app and then
 * each package from data, and reads every row into a list of Authorization. What target and data
 * hold depends on the case id, so the constructor arguments must match the chosen case.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class AuthorizationBlock implements Function1 {
    private final int caseId;
    public final Object target;
    public final String app;
    public final Object data;

    public AuthorizationBlock(Object target, String app, Object data, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.app = app;
        this.data = data;
    }

    @Override
    public final Object invoke(Object input) {
        // caseId 0 replaces the authorizations of an app; any other value runs the select query held in target.
        switch (this.caseId) {
            case 0: { // replaceForApp(app, authorizations...)
                Database db = (Database) input;
                Object entities = this.data;
                // getClass throws NullPointerException when the authorization array is null,
                // before any row is deleted.
                entities.getClass();
                final String appForInsert = this.app;
                final AuthorizationDao dao = (AuthorizationDao) this.target;

                // Delete existing records for this app, then insert the new ones
                dao.deleteByApp(appForInsert);

                Authorization[] authorizations = (Authorization[]) entities;
                int count = authorizations.length;
                // insert receives a copy of the array with the same length, not the array held in
                // data.
                Authorization[] copy = Arrays.copyOf(authorizations, count);
                dao.insert(copy);

                return Unit.INSTANCE;
            }

            default: { // findByAppAndPkgs(app, List pkgs)
                String sql = (String) this.target;
                Object pkgsObj = this.data;
                SqlStatement statement;

                statement = ((Database) input).prepare(sql);
                try {
                    final String queryApp = this.app;
                    // Parameter 1 is always the app and packages follow from index 2 in list
                    // order, so for pkgs ["a","b"] app goes to 1, "a" to 2 and "b" to 3; the SQL
                    // needs one placeholder per package after the app's.
                    statement.bindString(1, queryApp);

                    Iterator iterator = ((List) pkgsObj).iterator();
                    int index = 2;
                    while (iterator.hasNext()) {
                        Object pkgValue = iterator.next();
                        statement.bindString(index, (String) pkgValue);
                        index++;
                    }

                    final int appColumnIndex = pc.k(statement, "app");
                    final int pkgColumnIndex = pc.k(statement, "pkg");
                    final int signatureColumnIndex = pc.k(statement, "signature");
                    final int signatureHashColumnIndex = pc.k(statement, "signatureHash");

                    final ArrayList result = new ArrayList();
                    while (statement.step()) {
                        final String appValue = statement.getString(appColumnIndex);
                        final String pkgValue = statement.getString(pkgColumnIndex);
                        final String signatureValue = statement.getString(signatureColumnIndex);
                        String signatureHashValue;
                        // signatureHash is the only column read with a null check; a NULL column
                        // gives a null field.
                        if (statement.isNull(signatureHashColumnIndex)) {
                            signatureHashValue = null;
                        } else {
                            signatureHashValue = statement.getString(signatureHashColumnIndex);
                        }
                        final Authorization temp = new Authorization(appValue, pkgValue, signatureValue, signatureHashValue);
                        result.add(temp);
                    }
                    return result;
                } finally {
                    // close runs whether the loop finishes or a bind or read throws, so the
                    // statement is released on every path.
                    statement.close();
                }
            }
        }
    }
}
