/*
 * Builds a new ActivityLauncher on each get call from the values its two providers yield. The
 * first provider must be an InitializerProvider and the second must yield a LaunchScope, or get
 * throws ClassCastException.
 */
package unnamed;

public final class ActivityLauncherFactory implements BindingFactory {
    private final Provider2 dependencyProvider;
    private final Provider2 scopeProvider;

    public ActivityLauncherFactory(final Provider2 dependencyProvider, final Provider2 scopeProvider) {
        this.dependencyProvider = dependencyProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final ActivityLauncher get() {
        final Initializer dependency = ((InitializerProvider) this.dependencyProvider).get();
        final LaunchScope scope = (LaunchScope) this.scopeProvider.get();
        return new ActivityLauncher(dependency, scope);
    }
}
