package unnamed;

/** Entry point of the proactive assistance activity component that gives a wrapper of its (optional) activity. */
public interface ProactiveActivityRef {
    InstanceWrapper instanceWrapper();
}
