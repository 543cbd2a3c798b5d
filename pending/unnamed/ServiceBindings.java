/*
 * Builds service-level bindings on top of the application and scope bindings and creates helper
 * and fragment components that inherit them. The constructor fixes every provider once: a data
 * provider, a set provider filled from five single holders, a clock provider, and a settings
 * provider. The settings provider combines application storage and context, scope state and that
 * clock, so clockProvider must be assigned before settingsProvider.
 */
package unnamed;

import java.util.List;

public final class ServiceBindings implements ServiceFactory, ServiceInterface, ServiceGate, ComponentBase {
  private final ApplicationBindings applicationBindings;

  private final ScopeBindings scopeBindings;

  private final ServiceBindings self = this;

  final Provider dataProvider;

  final Provider listProvider;

  final Provider clockProvider;

  final Provider settingsProvider;

  public ServiceBindings(ApplicationBindings applicationBindings, ScopeBindings scopeBindings) {
    this.applicationBindings = applicationBindings;
    this.scopeBindings = scopeBindings;

    this.dataProvider = Providers.of(DataHolder.INSTANCE);
    final Factory emptyFactory = ProviderSet.EMPTY;
    // The capacity of 5 matches the five holders added below, and the collection list is sized 0
    // because no whole collections are contributed.
    final List providers = InternalUtils.presizedList(5);
    final List collectionProviders = InternalUtils.presizedList(0);
    // Individual contributions to the provided set
    providers.add(EventHolder.INSTANCE);
    providers.add(TimeHolder.INSTANCE);
    providers.add(LocaleHolder.INSTANCE);
    providers.add(ThemeHolder.INSTANCE);
    providers.add(LogHolder.INSTANCE);
    // The set provider takes both lists, so the individual holders above must all be added before
    // this line.
    this.listProvider = new ProviderSet(providers, collectionProviders);
    Providers.of(this.listProvider);

    this.clockProvider = Providers.of(ClockHolder.INSTANCE);

    // Reads fields of applicationBindings and scopeBindings, so both must be fully constructed
    // before this constructor runs.
    this.settingsProvider = Providers.of(new SettingsHolder(applicationBindings.storageProvider,
        scopeBindings.scopeStateProvider, clockProvider, applicationBindings.contextProvider, 1,
        (byte[]) null));
  }

  @Override
  public ServiceHelper getHelper() {
    return new ServiceHelper(applicationBindings, scopeBindings, self);
  }

  @Override
  public ProvidedValue getProvided() {
    return (ProvidedValue)dataProvider.get();
  }

  @Override
  public FragmentComponent getComponentBuilder() {
    return new FragmentComponent(applicationBindings, scopeBindings, self);
  }
}
