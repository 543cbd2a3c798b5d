/*
 * A field-free singleton subtype of Preconditions, shared through INSTANCE.
 */
package unnamed;

public final class IdleState extends Preconditions {
    public static final IdleState INSTANCE = new IdleState();
    private IdleState() {
        super((int[]) null);
    }
}
