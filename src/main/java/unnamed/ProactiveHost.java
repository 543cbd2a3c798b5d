package unnamed;

/** Entry point of the proactive assistance activity component that gives the dependencies scoped to it. */
public interface ProactiveHost {
    ScopedDependencies createScopedDependencies();
}
