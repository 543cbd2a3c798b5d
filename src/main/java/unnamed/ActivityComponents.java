/*
 * Pairs the app and shared components for activity-level code, with four model and retained-state
 * slots that the constructor leaves null. ProactiveAssistantComponent.requestParams builds one of
 * these per call.
 */
package unnamed;

public final class ActivityComponents {
    public ModelFactory modelFactory;
    public RetainedHandle retainedHandle;
    public RetainedOwner retainedOwner;
    public RetainedLifecycle retainedLifecycle;
    public final AppComponent appComponent;
    public final SharedComponent sharedComponent;

    public ActivityComponents(AppComponent appComponent, SharedComponent sharedComponent) {
        this.appComponent = appComponent;
        this.sharedComponent = sharedComponent;
    }
}
