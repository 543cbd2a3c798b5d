/*
 * Insert adapter for Authorization rows: a() supplies an insert-or-replace statement and b() binds
 * one entity's four fields to its placeholders.
 */
package unnamed;

final class AuthorizationInsertAdapter extends EntityInsertAdapter {

    @Override
    public final String a() {
        return "INSERT OR REPLACE INTO `Authorization` (`app`,`pkg`,`signature`,`signatureHash`) VALUES (?,?,?,?)";
    }

    @Override
    public final void b(SqlStatement statement, Object entity) {
        Authorization authorization = (Authorization) entity;

        statement.bindString(1, authorization.app);
        statement.bindString(2, authorization.pkg);
        statement.bindString(3, authorization.signature);

        final String str = authorization.signatureHash;
        // signatureHash is nullable, so it is bound as SQL NULL rather than as a string.
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }
    }

    public AuthorizationInsertAdapter() {}
}
