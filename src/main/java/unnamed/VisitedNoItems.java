/*
 * Stateless singleton case of MigrationDataUtil, reached through instance.
 */
package unnamed;

public final class VisitedNoItems extends MigrationDataUtil {
    public static final VisitedNoItems instance = new VisitedNoItems();

    private VisitedNoItems() {
        super(null);
    }
}
