/*
 * Pairs the app and shared components and is created per call by
 * SharedComponent.createProviderComponents. The retained root and lifecycle fields start null.
 */
package unnamed;

public final class ProviderComponents {
    public RetainedRoot retainedRoot;
    public RetainedLifecycle retainedLifecycle;
    public final AppComponent appComponent;
    public final SharedComponent sharedComponent;

    public ProviderComponents(AppComponent appComponent, SharedComponent sharedComponent) {
        this.appComponent = appComponent;
        this.sharedComponent = sharedComponent;
    }
}
