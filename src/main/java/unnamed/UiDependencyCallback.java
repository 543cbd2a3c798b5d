package unnamed;

/** The callback that ProviderFactory3 kind 10 gives its task: the scoped dependency and the callback's kind. */
public final class UiDependencyCallback {
    public final ScopedDependency dependency;
    public final int kind;

    public UiDependencyCallback(ScopedDependency dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }
}
