/*
 * Builds fragment-level bindings from the application bindings alone. It creates a state provider,
 * a lazy factory over the application scope provider, a set holder over the state provider, and a
 * result provider that combines the lazy factory and the set holder. get returns the state
 * provider's value, and the view model and sync engine wrappers created here receive these
 * bindings through self.
 */
package unnamed;

public final class FragmentBindings implements FragmentBindingsHooks, ProviderAccess, ProviderLookup, ProviderGate, ComponentBase {
  private final ApplicationBindings applicationBindings;

  private final FragmentBindings self = this;

  final Provider stateProvider;

  final Provider bindingProvider;

  final Provider delegateProvider;

  final Provider resultProvider;

  public FragmentBindings(ApplicationBindings applicationBindings) {
    this.applicationBindings = applicationBindings;

    this.stateProvider = Providers.of(ProviderStateHolder.INSTANCE);
    this.bindingProvider = Lazies.of(new FactoryProvider(applicationBindings.appScopeProvider, 15));
    this.delegateProvider = new ProviderSetHolder(stateProvider);
    this.resultProvider = Providers.of(new ProviderModule(bindingProvider, delegateProvider, 19, null));
  }

  @Override
  public ProvidedValue get() {
    return (ProvidedValue)stateProvider.get();
  }

  @Override
  public BindingsViewModel getBindings() {
    return new BindingsViewModel(applicationBindings, self);
  }

  @Override
  public SyncEngineWrapper getSyncEngine() {
    return new SyncEngineWrapper(applicationBindings, self);
  }
}
