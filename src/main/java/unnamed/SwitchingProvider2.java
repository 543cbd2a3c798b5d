/*
 * Each call to get builds one object from a recipe chosen by the id fixed at construction. Each
 * branch casts the six stored providers to the concrete factory types it expects, so what a slot
 * holds depends on id and on which constructor filled it. Some branches resolve values at once,
 * some pass providers on unresolved or wrapped with LazyProviders.lazy, and branches 5, 7 and 13
 * return directly instead of through the shared result variable. All constructors store the same
 * six providers but take them in different parameter orders.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Handler;

import java.util.Optional;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the binding selected by {@code id} from up to six dependency providers.
 */
public final class SwitchingProvider2 implements Provider2 {
  /**
   * Picks the branch in get; ids 0 to 13 have their own case, and any other value, negatives
   * included, takes the default branch.
   */
  private final int id;

  /**
   * Slot names only fix storage; the type each slot must have is set by the casts in the branch
   * for this id, and a mismatch fails with ClassCastException when get runs.
   */
  private final Provider2 firstProvider;

	  private final Provider2 secondProvider;

	  private final Provider2 thirdProvider;

	  private final Provider2 fourthProvider;

	  private final Provider2 fifthProvider;

	  private final Provider2 sixthProvider;

  /**
   * Stores the providers in the order given, first to sixth.
   */
  public SwitchingProvider2(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider,
                            Provider2 fourthProvider, Provider2 fifthProvider, Provider2 sixthProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  /**
   * Every branch constructs a new object, so nothing here caches the result between calls.
   */
  @Override
  public final Object get() {
    Object instance;
    switch (id) {
      case 0: {
        // Builds the consent view model; the sixth slot is not called but read through
        // SingleInstanceFactory to obtain the saved-state handle.
        ConsentRepositoryImpl repository = ((ConsentRepositoryImplFactory) this.firstProvider).get();
        UnderstanderController controller = ((UnderstanderControllerFactory) this.secondProvider).a();
        ConsentSession session = (ConsentSession) this.thirdProvider.get();
        DeviceCapabilities capabilities = ((StateProviders) this.fourthProvider).get();
        CoroutineScope scope = (CoroutineScope) this.fifthProvider.get();
        ModelFactory handle = (ModelFactory) ((SingleInstanceFactory) this.sixthProvider).a;
        instance = new ConsentViewModel(repository, controller, session, capabilities, scope, handle);
        break;
      }
      // Providers are called in a different order from the constructor arguments; here the first
      // slot supplies a long and the fourth a boolean.
      case 1: {
        TaskExecutor executor = (TaskExecutor) this.secondProvider.get();
        ClientHandle client = ((ClientHandleFactory) this.sixthProvider).get();
        StateStore store = ((StateStoreFactory) this.thirdProvider).get();
        CoroutineScope scope = (CoroutineScope) this.fifthProvider.get();
        boolean booleanValue = ((FeatureToggle) this.fourthProvider).provide();
        long longValue = ((LongSetting) this.firstProvider).provide();
        instance = new SyncManager(executor, client, store, scope, booleanValue, longValue);
        break;
      }
      case 2: {
        AccountStore accounts = ((AccountStoreFactory) this.sixthProvider).get();
        DataSource source = (DataSource) this.fifthProvider.get();
        NetworkMonitor monitor = ((NetworkMonitorFactory) this.thirdProvider).get();
        TaskDispatcher dispatcher = (TaskDispatcher) this.secondProvider.get();
        AppState state = (AppState) this.firstProvider.get();
        // The fourth provider is handed over unresolved, so RestoreController decides when to call
        // it.
        instance = new RestoreController(accounts, source, monitor, dispatcher, this.fourthProvider, state);
        break;
      }
      case 3: {
        ((ContextProvider) this.firstProvider).get();
        DeviceInfo info = ((DeviceInfoFactory) this.secondProvider).get();
        ConfigValue config = ((ConfigFlag) this.fifthProvider).provide();
        boolean booleanValue = ((FeatureToggle) this.sixthProvider).provide();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.thirdProvider.get();
        TransferSession session = ((TransferSessionSource) this.fourthProvider).get();
        instance = new TransferCoordinator(info, config, booleanValue, executor, session);
        break;
      }
      case 4: {
        CheckRunner firstRunner = (CheckRunner) this.firstProvider.get();
        CheckRunner secondRunner = ((CheckRunnerFactory) this.fourthProvider).get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.fifthProvider.get();
        long longValue = ((LongSetting) this.sixthProvider).provide();
        boolean booleanValue = ((FeatureToggle) this.thirdProvider).provide();
        TaskDispatcher dispatcher = (TaskDispatcher) this.secondProvider.get();
        instance = new CheckScheduler(firstRunner, secondRunner, executor, longValue, booleanValue, dispatcher);
        break;
      }
      case 5: {
        Context context = ((ContextProvider) this.fourthProvider).get();
        OptionalValue handlerValue = ((MaybeValueProvider) this.firstProvider).provide();
        OptionalValue executorValue = ((MaybeValueProvider) this.secondProvider).provide();
        OptionalValue scheduledValue = ((MaybeValueProvider) this.thirdProvider).provide();
        OptionalValue unusedValue = (OptionalValue) ((SingleInstanceFactory) this.fifthProvider).a;
        OptionalValue repositoryValue = (OptionalValue) ((SingleInstanceFactory) this.sixthProvider).a;
        ExecutorSetupState setup = new ExecutorSetupState();
        setup.context = context.getApplicationContext();
        // These three casts require the optional values to be PresentValue instances, while the
        // repository goes through orNull and may be absent.
        setup.executor = (ExecutorService) ((PresentValue) executorValue).value;
        setup.scheduledExecutor = (ScheduledExecutorService) ((PresentValue) scheduledValue).value;
        setup.handler = (Handler) ((PresentValue) handlerValue).value;
        setup.repository = (ConsentRepositoryImpl) repositoryValue.orNull();
        // Missing executors fall back to the scheduled one or to fresh pools.
        if (setup.executor == null) {
          ExecutorService scheduled = setup.scheduledExecutor;
          // Example: executor absent but scheduled executor set makes both fields hold the same
          // scheduled pool; if both are absent, executor gets a new cached pool here.
          setup.executor = scheduled == null
              ? Executors.newCachedThreadPool((ThreadFactory) setup.threadFactorySupplier.supply())
              : scheduled;
        }
        // Checked after the executor fallback, so when both were absent the scheduled executor is
        // a separate single-thread pool.
        if (setup.scheduledExecutor == null) {
          setup.scheduledExecutor =
              Executors.newSingleThreadScheduledExecutor((ThreadFactory) setup.threadFactorySupplier.supply());
        }
        // Returns from here, bypassing the shared result variable, with the executor and a
        // callback that holds the whole setup.
        return new ExecutorBundle(setup.executor, new ExecutorSetupCallback(setup, 5), 1);
      }
      case 6: {
        // The base object is cast to ServiceRegistry, and three providers pass through unresolved
        // for the new registry to use.
        Object base = this.fifthProvider.get();
        SystemTimer timer = (SystemTimer) this.fourthProvider.get();
        Random random = (Random) this.thirdProvider.get();
        instance = new ServiceRegistry((ServiceRegistry) base, timer, random, this.secondProvider,
            this.firstProvider, this.sixthProvider);
        break;
      }
      case 7: {
        EventLogger3 recorder = ((EventRecorderFactory) this.fifthProvider).get();
        // The second slot is wrapped with LazyProviders.lazy rather than resolved here.
        DaggerLazy lazy = LazyProviders.lazy(this.secondProvider);
        ((MaybeValueProvider) this.firstProvider).provide();
        Executor executor = (Executor) this.fourthProvider.get();
        Set set = (Set) ((SingleInstanceFactory) this.thirdProvider).a;
        // Returns directly; the sixth provider is passed on unresolved.
        return new EventUploader(recorder, lazy, executor, this.sixthProvider);
      }
      case 8: {
        StorageClient client = (StorageClient) this.sixthProvider.get();
        SystemTimer timer = (SystemTimer) this.firstProvider.get();
        Executor executor = (Executor) this.fourthProvider.get();
        // Two slots are wrapped lazily, while the client, timer and executor are resolved at once.
        DaggerLazy firstLazy = LazyProviders.lazy(this.secondProvider);
        DaggerLazy secondLazy = LazyProviders.lazy(this.thirdProvider);
        Random random = (Random) this.fifthProvider.get();
        instance = new StorageSyncer(client, timer, executor, firstLazy, secondLazy);
        break;
      }
      case 9: {
        Context context = ((ContextProvider) this.secondProvider).get();
        LocalCache cache = (LocalCache) this.thirdProvider.get();
        // Only the context and the cache are resolved; four providers are handed to CacheLoader as
        // they are.
        instance = new CacheLoader(this.fourthProvider, context, this.fifthProvider, this.firstProvider,
            this.sixthProvider, cache);
        break;
      }
      case 10: {
        StorageClient client = (StorageClient) this.sixthProvider.get();
        DaggerLazy lazy = LazyProviders.lazy(this.thirdProvider);
        // The storage client is resolved; the third slot is wrapped lazily and the remaining four
        // are passed on unresolved.
        instance = new CacheCleaner(client, this.fifthProvider, this.fourthProvider, this.firstProvider,
            this.secondProvider, lazy);
        break;
      }
      case 11: {
        EventLogger3 recorder = ((EventRecorderFactory) this.sixthProvider).get();
        SystemTimer timer = (SystemTimer) this.firstProvider.get();
        DaggerLazy lazy = LazyProviders.lazy(this.fifthProvider);
        // The recorder and the timer are resolved, the fifth slot is wrapped lazily, and three
        // providers go through unresolved.
        instance = new EventScheduler(recorder, timer, lazy, this.thirdProvider, this.secondProvider,
            this.fourthProvider);
        break;
      }
      case 12:
        // Nothing is resolved here; five providers are passed in the order second, sixth, fifth,
        // fourth, third.
        instance = new HelpController(this.secondProvider, this.sixthProvider, this.fifthProvider,
            this.fourthProvider, this.thirdProvider);
        break;
      case 13: {
        // The sixth slot is read through SingleInstanceFactory and later cast to OptionalValue for
        // TaskRegistry.
        Object constant = ((SingleInstanceFactory) this.sixthProvider).a;
        Context context = ((ContextProvider) this.firstProvider).get();
        Set set = ((SetProvider) this.secondProvider).get();
        OptionalValue maybeValue = ((MaybeValueProvider) this.fifthProvider).provide();
        TaskExecutor executor = ((TaskExecutorFactory) this.thirdProvider).get();
        return new TaskRegistry(set, executor, (OptionalValue) constant, context, maybeValue, this.fourthProvider);
      }
      default: {
        // Two Optionals come from SingleInstanceFactory slots; the second provider and both maps
        // feed a differently built ServiceRegistry than case 6.
        Optional firstOptional = (Optional) ((SingleInstanceFactory) this.fifthProvider).a;
        ChannelFactory factory = (ChannelFactory) this.thirdProvider.get();
        Map map = ((MapProvider) this.firstProvider).get();
        Map secondMap = (Map) this.sixthProvider.get();
        Optional secondOptional = (Optional) ((SingleInstanceFactory) this.fourthProvider).a;
        instance = new ServiceRegistry(firstOptional, factory, this.secondProvider, map, secondMap, secondOptional);
        break;
      }
    }
    return instance;
  }

  // The unused last parameter only distinguishes the argument orders below.
  public SwitchingProvider2(Provider2 secondProvider, Provider2 sixthProvider, Provider2 thirdProvider,
                            Provider2 fifthProvider, Provider2 fourthProvider, Provider2 firstProvider, int id, byte[] marker) {
    this.id = id;
    this.secondProvider = secondProvider;
    this.sixthProvider = sixthProvider;
    this.thirdProvider = thirdProvider;
    this.fifthProvider = fifthProvider;
    this.fourthProvider = fourthProvider;
    this.firstProvider = firstProvider;
  }

  /**
   * Arguments fill slots in the order sixth, fifth, third, second, fourth, first; for example, a
   * caller's first argument becomes sixthProvider.
   */
  public SwitchingProvider2(Provider2 sixthProvider, Provider2 fifthProvider, Provider2 thirdProvider,
                            Provider2 secondProvider, Provider2 fourthProvider, Provider2 firstProvider, int id, char[] marker) {
    this.id = id;
    this.sixthProvider = sixthProvider;
    this.fifthProvider = fifthProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
    this.fourthProvider = fourthProvider;
    this.firstProvider = firstProvider;
  }

  /**
   * Arguments fill slots in the order fifth, fourth, third, second, first, sixth; the first
   * argument lands in fifthProvider.
   */
  public SwitchingProvider2(Provider2 fifthProvider, Provider2 fourthProvider, Provider2 thirdProvider,
                            Provider2 secondProvider, Provider2 firstProvider, Provider2 sixthProvider, int id, float[] marker) {
    this.id = id;
    this.fifthProvider = fifthProvider;
    this.fourthProvider = fourthProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.sixthProvider = sixthProvider;
  }

  /**
   * Arguments fill slots in the order first, fourth, fifth, sixth, third, second.
   */
  public SwitchingProvider2(Provider2 firstProvider, Provider2 fourthProvider, Provider2 fifthProvider,
                            Provider2 sixthProvider, Provider2 thirdProvider, Provider2 secondProvider, int id, int[] marker) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Arguments fill slots in the order first, second, fifth, sixth, third, fourth; only the last
   * four positions differ from declaration order.
   */
  public SwitchingProvider2(Provider2 firstProvider, Provider2 secondProvider, Provider2 fifthProvider,
                            Provider2 sixthProvider, Provider2 thirdProvider, Provider2 fourthProvider, int id, short[] marker) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Arguments fill slots in the order fourth, first, second, third, fifth, sixth.
   */
  public SwitchingProvider2(Provider2 fourthProvider, Provider2 firstProvider, Provider2 secondProvider,
                            Provider2 thirdProvider, Provider2 fifthProvider, Provider2 sixthProvider, int id, boolean[] marker) {
    this.id = id;
    this.fourthProvider = fourthProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  /**
   * Arguments fill slots in the order fifth, second, first, fourth, sixth, third.
   */
  public SwitchingProvider2(Provider2 fifthProvider, Provider2 secondProvider, Provider2 firstProvider,
                            Provider2 fourthProvider, Provider2 sixthProvider, Provider2 thirdProvider, int id, byte[][] marker) {
    this.id = id;
    this.fifthProvider = fifthProvider;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.fourthProvider = fourthProvider;
    this.sixthProvider = sixthProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Arguments fill slots in the order sixth, first, fourth, second, third, fifth.
   */
  public SwitchingProvider2(Provider2 sixthProvider, Provider2 firstProvider, Provider2 fourthProvider,
                            Provider2 secondProvider, Provider2 thirdProvider, Provider2 fifthProvider, int id, char[][] marker) {
    this.id = id;
    this.sixthProvider = sixthProvider;
    this.firstProvider = firstProvider;
    this.fourthProvider = fourthProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fifthProvider = fifthProvider;
  }

  /**
   * Arguments fill slots in the order second, sixth, fifth, first, fourth, third.
   */
  public SwitchingProvider2(Provider2 secondProvider, Provider2 sixthProvider, Provider2 fifthProvider,
                            Provider2 firstProvider, Provider2 fourthProvider, Provider2 thirdProvider, int id, float[][] marker) {
    this.id = id;
    this.secondProvider = secondProvider;
    this.sixthProvider = sixthProvider;
    this.fifthProvider = fifthProvider;
    this.firstProvider = firstProvider;
    this.fourthProvider = fourthProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Arguments fill slots in the order sixth, fifth, fourth, first, second, third.
   */
  public SwitchingProvider2(Provider2 sixthProvider, Provider2 fifthProvider, Provider2 fourthProvider,
                            Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int id, int[][] marker) {
    this.id = id;
    this.sixthProvider = sixthProvider;
    this.fifthProvider = fifthProvider;
    this.fourthProvider = fourthProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Arguments fill slots in the order fourth, second, fifth, first, sixth, third.
   */
  public SwitchingProvider2(Provider2 fourthProvider, Provider2 secondProvider, Provider2 fifthProvider,
                            Provider2 firstProvider, Provider2 sixthProvider, Provider2 thirdProvider, int id, short[][] marker) {
    this.id = id;
    this.fourthProvider = fourthProvider;
    this.secondProvider = secondProvider;
    this.fifthProvider = fifthProvider;
    this.firstProvider = firstProvider;
    this.sixthProvider = sixthProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Arguments fill slots in the order sixth, first, fifth, third, second, fourth.
   */
  public SwitchingProvider2(Provider2 sixthProvider, Provider2 firstProvider, Provider2 fifthProvider,
                            Provider2 thirdProvider, Provider2 secondProvider, Provider2 fourthProvider, int id, boolean[][] marker) {
    this.id = id;
    this.sixthProvider = sixthProvider;
    this.firstProvider = firstProvider;
    this.fifthProvider = fifthProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Arguments fill slots in the order first, fourth, second, fifth, third, sixth.
   */
  public SwitchingProvider2(Provider2 firstProvider, Provider2 fourthProvider, Provider2 secondProvider,
                            Provider2 fifthProvider, Provider2 thirdProvider, Provider2 sixthProvider, int id, byte[][][] marker) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.fourthProvider = fourthProvider;
    this.secondProvider = secondProvider;
    this.fifthProvider = fifthProvider;
    this.thirdProvider = thirdProvider;
    this.sixthProvider = sixthProvider;
  }

  /**
   * Arguments fill slots in the order fifth, third, second, first, sixth, fourth; the marker array
   * type alone selects this overload.
   */
  public SwitchingProvider2(Provider2 fifthProvider, Provider2 thirdProvider, Provider2 secondProvider,
                            Provider2 firstProvider, Provider2 sixthProvider, Provider2 fourthProvider, int id, char[][][] marker) {
    this.id = id;
    this.fifthProvider = fifthProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.sixthProvider = sixthProvider;
    this.fourthProvider = fourthProvider;
  }
}
