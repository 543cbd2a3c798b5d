/*
 * Builds the provider graph for one sync scope from an AppComponent and a SyncArgs value, and
 * hands out what other code asks of that scope: the stored args after validation, a child
 * component, a monitor registry and a refresh hook. The constructor wires every provider field in
 * dependency order, taking app-level providers from the AppComponent and chaining local ones. For
 * example, syncTaskProvider feeds syncTaskSetProvider, which createSyncSystemMonitor passes on,
 * and syncArgsFactory feeds optInComponentFactory, which feeds headStartViewModelFactory. The
 * package-visible provider fields let ViewModelRegistry reuse syncArgsFactory and
 * headStartViewModelFactory.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SyncComponent implements Refreshable2, Refreshable3, AccountComponentEntryPoint, SyncEntryPoint, SyncMonitorEntryPoint, GeneratedComponent {
  /**
   * Handed to each SyncChildComponent that createChildComponent builds, so the child can reach
   * this component's provider fields.
   */
  private final SyncComponent self = this;
  private final AppComponent component;
  private final SyncArgs syncArgs;
  final Provider2 messageConverterProvider;
  final Provider2 syncTaskProvider;
  final Provider2 syncTaskSetProvider;
  final Provider2 syncArgsProvider;
  final Provider2 accountDependencyProvider;
  final Provider2 accountDependencySetProvider;
  final Provider2 syncServiceProvider;
  final Provider2 syncArgsFactory;
  final Provider2 optInComponentFactory;
  final Provider2 headStartViewModelFactory;

  /**
   * Each provider here is built after the providers it takes. Moving a statement above its inputs
   * would either fail definite-assignment checks or pass an unset field into a factory.
   */
  public SyncComponent(AppComponent component, SyncArgs syncArgs) {
    this.component = component;
    this.syncArgs = syncArgs;
    this.messageConverterProvider = DoubleCheck.c(new MessageConverterFactory(14));
    Provider2 taskSourceProvider = component.syncTaskSourceProvider;
    Provider2 scheduleProvider = component.syncScheduleProvider;
    syncTaskProvider = new SyncTaskFactory(taskSourceProvider, scheduleProvider, 10);
    DaggerFactory emptyFactory = SetFactory.a;
    // syncTaskProvider is the one provider added, and it goes into the second list, so it is the
    // only contribution the set factory receives.
    List list = InjectionHelpers.r(0);
    List list1 = InjectionHelpers.r(1);
    list1.add(syncTaskProvider);
    syncTaskSetProvider = new SetFactory(list, list1);
    // The constructor's SyncArgs is wrapped so factories below can take it like any other
    // provider; accountDependencyProvider and syncArgsFactory both read it from here.
    syncArgsProvider = SingleInstanceFactory.c(syncArgs);
    accountDependencyProvider = new AccountDependencyFactory(syncArgsProvider, 8);
    List list2 = InjectionHelpers.r(0);
    List list3 = InjectionHelpers.r(1);
    list3.add(accountDependencyProvider);
    accountDependencySetProvider = new SetFactory(list2, list3);
    Provider2 syncServiceSource = component.syncServiceSourceProvider;
    Provider2 syncRegistry = component.syncRegistryProvider;
    // The service provider combines the app's service source and registry with the account
    // dependency set built just above, so it must stay after accountDependencySetProvider.
    syncServiceProvider = SingleCheck.b(new SyncServiceFactory(syncServiceSource, syncRegistry, accountDependencySetProvider, 2, (byte[]) null));
    // syncArgsFactory is shared beyond this class: ViewModelRegistry builds its own
    // OptInComponentFactory and several view-model factories from it.
    syncArgsFactory = new SyncArgsFactory(syncArgsProvider);
    Provider2 optInComponentProvider = component.optInComponentProvider;
    optInComponentFactory = new OptInComponentFactory(optInComponentProvider, syncArgsFactory);
    Provider2 appContext2 = component.appContext2;
    Provider2 headStartStateProvider = component.headStartStateProvider;
    Provider2 dispatcherProvider = component.dispatcherProvider;
    Provider2 headStartConfigProvider = component.headStartConfigProvider;
    headStartViewModelFactory = new HeadStartViewModelFactory(appContext2, headStartStateProvider, dispatcherProvider, headStartConfigProvider, optInComponentFactory);
  }

  /**
   * SyncArgsFactory.validate runs on every call, not once in the constructor, and the same stored
   * instance is returned each time.
   */
  public final SyncArgs getSyncArgs() {
    SyncArgs syncArgs = this.syncArgs;
    SyncArgsFactory.validate(syncArgs);
    return syncArgs;
  }

  @Override
  public final Map getEmptyMap() {
    return RegularImmutableMap.b;
  }

  @Override
  public final SyncChildComponent createChildComponent() {
    return new SyncChildComponent(this.component, this.self);
  }

  /**
   * A new registry is built on each call. The monitor set is RegularImmutableSet.a, and checkState
   * is given monitors.isEmpty() with a message that only application-scoped monitors may be
   * provided, so any monitor in that set would fail the check.
   */
  @Override
  public final SyncMonitorRegistry createSyncSystemMonitor() {
    AppComponent appComponent = this.component;
    SyncChecks syncChecks = (SyncChecks) appComponent.syncChecksProvider.a();
    ScheduledExecutorDelegate executorDelegate = (ScheduledExecutorDelegate) appComponent.scheduledExecutorProvider.a();
    BackupStateReporter reporter = new BackupStateReporter(executorDelegate, null);
    Set monitors = RegularImmutableSet.a;
    SyncChecks.checkState(monitors.isEmpty(), "Can't provide Sync SyncSystemMonitor to any account level. Only application scoped SyncSystemMonitors may be provided");
    Object logger = SyncMonitorRegistry.logger;
    // The task set provider itself is passed, not a value taken from it.
    return new SyncMonitorRegistry(reporter, new ScopedMonitorSet(monitors, 0), this.syncTaskSetProvider, new SyncMonitorConfigFactory(13));
  }

  @Override
  public final void refresh() {
    // The cast checks that the provider's value is a MessageConverter; the value is not kept, so
    // the call on the provider is the whole effect of refresh.
    MessageConverter messageConverter = (MessageConverter) this.messageConverterProvider.a();
  }

}
