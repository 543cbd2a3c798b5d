package unnamed;

/** Entry point of the proactive assistance activity component that gives the navigation entry state. */
public interface ProactiveEntry {
    NavEntryState getNavEntryState();
}
