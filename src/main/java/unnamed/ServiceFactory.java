/*
 * Builds Dagger bindings from one provider, picking the binding by the index fixed at construction
 * and casting the provider to the type that index expects. Several cases create a client from a
 * Context. Others unwrap an optional, a map or a set held by the provider. Case 0 creates the
 * proto DataStore that holds the WhatsApp import status.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import kotlin.reflect.KProperty;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ServiceFactory implements DaggerFactory {
  private final int caseIndex;
  private final Provider2 provider;

  public ServiceFactory(Provider2 provider, int index) {
    this.caseIndex = index;
    this.provider = provider;
  }

  // Each case index provides a different binding.
  @Override
  public final Object a() {
    switch (caseIndex) {
      default:
        Object value = OptionalHelper.orThrow((Optional2) ((SingletonProviders) provider).value, new ErrorFallback(0));
        value.getClass();
        return value;
      case 1:
        TaskRegistry registry = (TracedTaskScheduler) provider.get();
        registry.getClass();
        KProperty descriptor = TaskRegistry.descriptors[1];
        // Reads the scheduler delegate through the property descriptor at index 1 of
        // TaskRegistry.descriptors.
        return registry.scheduler.getValue(registry, descriptor);
      case 3:
        return new WidgetFactoryImpl(provider);
      case 4:
        Context context = ((ContextProvider) provider).get();
        return new TargetClient(context);
      case 5:
        context = ((ContextProvider) provider).get();
        return new DeviceClient(context);
      case 10:
        // An empty optional falls back to a config with mode 4; checkArgument then accepts only
        // modes 3 and 4, so any other configured mode fails here.
        ServiceModeConfig config = (ServiceModeConfig) ((Optional2) ((SingletonProviders) provider).value).orElse(new ServiceModeConfig(4, null));
        int mode = config.mode;
        CollectionUtils.checkArgument(mode == 4 || mode == 3);
        return new ConfiguredService(config);
      case 15:
        {
          // Cases 13, 14 and 15 wrap a map with BindingFunction(1); case 15 takes the map from a
          // SingletonProviders value, and the other two take it from MapProvider.
          Map map = (Map) ((SingletonProviders) provider).value;
          Object defaults = ConfigModule.defaults;
          BindingFunction function = new BindingFunction(1);
          return new BindingMap(map, function);
        }
      case 17:
        context = ((ContextProvider) provider).get();
        context.getApplicationContext();
        return new AppContextHolder(context);
      case 18:
        OsMigrationConfigProto config2 = ((OsMigrationProtoProvider) provider).get();
        return new OsMigrationBridge(config2);
      case 14:
        {
          Object defaults = ConfigModule.defaults;
          BindingFunction function = new BindingFunction(1);
          return new BindingMap(((MapProvider) provider).map, function);
        }
      case 13:
        {
          Object defaults = ConfigModule.defaults;
          BindingFunction function = new BindingFunction(1);
          return new BindingMap(((MapProvider) provider).map, function);
        }
      case 12:
        return new ContactsIdMapper((NearbyWrapper) provider.get());
      case 11:
        return ((ContactsIdMapper) provider.get()).value;
      case 7:
        return new OptionalWrapper(((OptionalProvider) provider).getOptional(), 1);
      case 6:
        {
          ContactsIdMapper contactsIdMapper = ((ClientProvider) provider).get();
          // Each call builds a new single-thread scheduler; remove-on-cancel takes cancelled tasks
          // out of its work queue instead of keeping them until their delay runs out.
          ThreadFactory factory = CollectionUtils.namedSingleThreadScheduledExecutorService("Scheduler", new ThreadFactoryConfig(2));
          ScheduledThreadPoolExecutor executor = new SchedulerThreadPoolExecutor(factory);
          executor.setRemoveOnCancelPolicy(true);
          Object scheduled = contactsIdMapper.executorOr(ViewTreeHelper.asScope(executor));
          // A null result from executorOr throws NullPointerException here instead of being
          // returned as the binding.
          scheduled.getClass();
          return scheduled;
        }
      case 2:
        context = ((ContextProvider) provider).get();
        return new AccountManager2(context);
      case 8:
        Executor executor = (Executor) provider.get();
        return new ContactsIdMapper();
      case 9:
        Set set = ((SetFactory) provider).get();
        HashRegistry registry2 = new HashRegistry();
        // Copies every entry of the multibound set into a new HashRegistry; a null entry throws
        // NullPointerException.
        for (RegistryEntry entry : (Set<RegistryEntry>) set) {
          entry.getClass();
          registry2.entries.add(entry);
        }
        return registry2;
      case 19:
        context = ((ContextProvider) provider).get();
        return new ProfileSyncController(context);
      case 16:
        return ((Provider) provider).get();
      case 0:
        // The store is named "WhatsappImportStatus" and has the empty status message as its
        // default, so reads made before any write return DEFAULT_INSTANCE.
        DataStoreBuilder builder = DataStoreOptions.builder();
        builder.name = "WhatsappImportStatus";
        builder.setDefaultInstance(WhatsappImportStatus.DEFAULT_INSTANCE);
        DataStoreOptions options = builder.build();
        return ((ProtoDataStoreProvider) provider).get().create(options);
    }
  }
}
