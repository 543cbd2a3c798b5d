/*
 * Hands out service components from one cached provider and creates a new task component, tied to
 * this builder, on each call.
 */
package unnamed;

public final class ServiceComponentBuilder implements RetainedScopeSource, TaskScopeSource, GeneratedScope {

    private ServiceComponentBuilder selfRef;
    private AppComponent appComponent;
    private Provider serviceProvider;

    public ServiceComponentBuilder(AppComponent appComponent) {
        this.selfRef = this;
        this.appComponent = appComponent;
        // Each builder wraps its own CachedProviders.of; the no-argument constructor leaves this
        // and the other fields null.
        this.serviceProvider = CachedProviders.of(ServiceComponentProviderHolder.serviceComponentProvider);
    }

    @Override
    public final RetainedLifecycle newServiceComponent() {
        return (RetainedLifecycle) serviceProvider.provide();
    }

    @Override
    public final TaskComponent newTaskComponent() {
        return new TaskComponent(appComponent, selfRef);
    }

    public ServiceComponentBuilder() {}
}
