/*
 * Declares storage operations for authorizations: variadic insert, per-app replace, lookups by
 * app, by packages or by both, and delete by app.
 */
package unnamed;

import java.util.List;

public interface AuthorizationDao {

    void insert(final Authorization... args);

    void replaceForApp(final String app, final Authorization... args);

    List findByApp(final String app);

    List findByPkgs(final List args);

    List findByAppAndPkgs(final String app, final List args);

    void deleteByApp(final String arg);
}
