package unnamed;

/** Entry point of the proactive assistance activity component that gives its set of contributed states. */
public interface ProactiveStates {
    java.util.Set getEmptySet();
}
