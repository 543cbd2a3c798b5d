package unnamed;

/** Entry point of a service's component that gives the navigation entry state. */
public interface NavEntryProvider {
    NavEntryState getNavEntryState();
}
