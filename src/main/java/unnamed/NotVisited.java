/*
 * Stateless singleton case of MigrationDataUtil with no fields of its own.
 */
package unnamed;

public final class NotVisited extends MigrationDataUtil {
    public static final NotVisited instance = new NotVisited();

    private NotVisited() {
        super(null);
    }
}
