/*
 * Carries the application, scope, service and activity bindings and passes them, together with
 * itself, into every EntryPointImpl it creates. It builds no providers of its own, so each
 * getEntryPoint call returns a new entry point over the same shared bindings.
 */
package unnamed;

public final class EntryPointBindings implements EntryPointContract, ComponentBase {
  private final ApplicationBindings applicationBindings;

  private final ScopeBindings scopeBindings;

  private final ServiceBindings serviceBindings;

  private final ActivityBindings activityBindings;

  private final EntryPointBindings self = this;

  public EntryPointBindings(ApplicationBindings applicationBindings, ScopeBindings scopeBindings,
      ServiceBindings serviceBindings, ActivityBindings activityBindings) {
    this.applicationBindings = applicationBindings;
    this.scopeBindings = scopeBindings;
    this.serviceBindings = serviceBindings;
    this.activityBindings = activityBindings;
  }

  @Override
  public EntryPointImpl getEntryPoint() {
    return new EntryPointImpl(applicationBindings, scopeBindings, serviceBindings, activityBindings, self);
  }
}
