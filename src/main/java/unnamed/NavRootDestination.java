package unnamed;

/**
 * The opt-in flow's root destination, as the activity helper's destination list names it (only its
 * class is passed).
 */
public final class NavRootDestination {
    private NavRootDestination() {
    }
}
