package unnamed;

/** The callback that ProviderFactory3 kind 9 gives its task: the scoped dependency and the callback's kind. */
public final class DependencyCallback {
    public final ScopedDependency dependency;
    public final int kind;

    public DependencyCallback(ScopedDependency dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }
}
