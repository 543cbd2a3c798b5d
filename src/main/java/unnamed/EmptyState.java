/*
 * Stateless singleton used as SetupViewModel's initial state flow value.
 */
package unnamed;

public final class EmptyState extends StateBase {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super((int[])null);
    }
}
