/*
 * Builds one of twenty specific object kinds, or SharedPreferences for any other index, chosen by
 * the factoryIndex fixed at construction. Each get() call pulls its inputs from the two wrapped
 * providers, casting them to the concrete provider or value type that branch expects. A branch
 * throws ClassCastException if it is wired with the wrong provider types. Nothing is cached here,
 * so every get() builds a fresh object. Branch 14 also starts a thread and waits for the Looper it
 * hands back.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadFactory;

public final class ProviderFactory5 implements Provider {
    /**
     * Picks the branch in get(). Values 0 to 19 have their own case; any other value, including
     * negatives, reaches the default branch and yields SharedPreferences.
     */
    private final int factoryIndex;
    private final Provider2 primary;
    private final Provider2 secondary;

    public ProviderFactory5(Provider2 primary, Provider2 secondary, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object get() {
        switch (factoryIndex) {
            case 0: {
                EventLogger2 eventLogger = ((ReporterProvider) this.secondary).get();
                Provider2 dispatcher = this.primary;
                // Forces a NullPointerException here if primary is null, before the adapter is
                // built.
                dispatcher.getClass();
                // Cases 0, 2 and 8 are identical apart from the second SupplierAdapter argument,
                // which is 8, 9 and 10 in turn; keep that pairing when reordering cases.
                SupplierAdapter supplier = new SupplierAdapter(dispatcher, 8);
                return new Coordinator(supplier, eventLogger);
            }
            case 1: {
                Provider2 scopeProvider = this.secondary;
                CredentialsImporterImpl importer = ((CredentialStateFactory) this.primary).create();
                // The scope comes from secondary and the importer from primary, so swapping the
                // two providers breaks the casts.
                CoroutineScope2 scope = (CoroutineScope2) scopeProvider.get();
                return new CredentialRecoveryHandler(importer, scope);
            }
            case 2: {
                EventLogger2 eventLogger = ((ReporterProvider) this.secondary).get();
                Provider2 dispatcher = this.primary;
                dispatcher.getClass();
                SupplierAdapter supplier = new SupplierAdapter(dispatcher, 9);
                return new Coordinator(supplier, eventLogger);
            }
            case 3: {
                ((ContextProvider) this.secondary).get();
                NotesImporter importer = ((ImportComponentProvider) this.primary).get();
                return new GoogleKeepNotesImportManager(importer);
            }
            case 4: {
                Provider2 scopeProvider = this.primary;
                Context context = ((ContextProvider) this.secondary).get();
                CoroutineScope2 scope = (CoroutineScope2) scopeProvider.get();
                return new ExportViewModel(context, scope);
            }
            case 5: {
                Provider2 loaderProvider = this.primary;
                AccountDataLoader loader = ((AccountDataLoaderProvider) this.secondary).get();
                CoroutineScope2 scope = (CoroutineScope2) loaderProvider.get();
                return new AccountSelectionViewModel(loader, scope);
            }
            case 6: {
                TimeoutConfig config = (TimeoutConfig) this.primary.get();
                Context context = ((ContextProvider) this.secondary).get();
                return new ProactiveAssistanceIntentFactory(config, context, 0);
            }
            case 7: {
                Provider2 sourceProvider = this.secondary;
                AssistanceSource source = ((AssistanceProvider) this.primary).get();
                CoroutineScope2 scope = (CoroutineScope2) sourceProvider.get();
                return new AssistanceViewModel(source, scope);
            }
            case 8: {
                EventLogger2 eventLogger = ((ReporterProvider) this.secondary).get();
                Provider2 dispatcher = this.primary;
                dispatcher.getClass();
                SupplierAdapter supplier = new SupplierAdapter(dispatcher, 10);
                return new Coordinator(supplier, eventLogger);
            }
            case 9: {
                Provider2 scopeProvider = this.primary;
                Context context = ((ContextProvider) this.secondary).get();
                CoroutineScope2 scope = (CoroutineScope2) scopeProvider.get();
                scope.getClass();
                RestoreSetProto defaultProto = RestoreSetProto.DEFAULT_INSTANCE;
                // The store is given a serializer built from the RestoreSetProto default instance,
                // the scope from primary, and a context-backed supplier with argument 4.
                return ProtoStoreFactory.create(new ProtoSerializer(Objects.requireNonNull(defaultProto)), scope, new DispatchingSupplier2(context, 4));
            }
            case 10: {
                Provider2 dispatcherProvider = this.secondary;
                Context context = ((ContextProvider) this.primary).get();
                DispatchContext dispatcher = (DispatchContext) dispatcherProvider.get();
                return new UsbPortManager(context, dispatcher);
            }
            case 11: {
                Provider2 booleanProvider = this.primary;
                Application application = ((ApplicationProvider) this.secondary).get();
                boolean flag = ((DeviceBooleanSupplier3) booleanProvider).loadBoolean();
                return new WhatsappImportGatewayHandler(application, flag);
            }
            case 12: {
                Provider2 optionsProvider = this.primary;
                Context context = ((ContextProvider) this.secondary).get();
                KeyRetrievalOptions options = (KeyRetrievalOptions) optionsProvider.get();
                return new KeyRetrievalClient(context, options);
            }
            case 13: {
                SchedulingExecutor holder = ((DelegatingProvider) this.primary).getExecutor();
                Provider2 helperProvider = this.secondary;
                return new SchedulerImpl(holder, helperProvider);
            }
            case 14: {
                Provider2 factoryProvider = this.primary;
                ContextBinding binding = ((ExecutorProvider) this.secondary).get();
                ThreadFactory factory = (ThreadFactory) factoryProvider.get();
                ResultHolder resultHolder = new ResultHolder();
                // The given thread factory is wrapped in NamedThreadFactory, then named with
                // "Lite", and binding.wrapFactory adds its wrapping last; that factory creates the
                // thread below.
                ThreadFactory lowPriority = binding.wrapFactory(ThreadingConfig.nameThreads("Lite", new NamedThreadFactory(factory, 0)));
                // LooperThread receives the same resultHolder that awaitResult reads below, which
                // links the new thread to the value this branch returns.
                Thread thread = lowPriority.newThread(new LooperThread(resultHolder));
                // The thread must be started before awaitResult is called, because the result
                // comes through resultHolder from that thread.
                thread.start();
                try {
                    // lets the checked ExecutionException be caught below
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // The value from resultHolder is cast to Looper and null-checked on the next
                    // line before it is returned.
                    Looper looper = (Looper) HashUtils.awaitResult(resultHolder);
                    looper.getClass();
                    return looper;
                } catch (ExecutionException e) {
                    // Wraps the checked ExecutionException so that get() can keep its signature
                    // without a throws clause.
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                ThreadingConfig threadingConfig = (ThreadingConfig) this.secondary.get();
                return new HandlerExecutor(((HandlerProvider) this.primary).get());
            }
            case 16: {
                ThreadingConfig threadingConfig = (ThreadingConfig) this.secondary.get();
                Optional2 optional = (Optional2) ((SingletonProviders) this.primary).value;
                TaskFuture future = new TaskFuture(0);
                // Uses the optional's value if it holds one, otherwise the freshly built
                // TaskFuture(0), and casts the result to TaskFuture.
                TaskFuture factory = (TaskFuture) optional.orElse(future);
                return factory;
            }
            case 17: {
                Set items = (Set) ((SingletonProviders) this.primary).value;
                ConfigSource configSource = (ConfigSource) this.secondary.get();
                DefaultKey key = DefaultKeyHolder.DEFAULT_VALUE;
                ValueHolder supplier = new ValueHolder(1);
                ImmutableListBuilder2 builder = new ImmutableListBuilder2();
                // The primary set goes into the builder first and the config source items after
                // it, so the built UriSet holds both groups.
                builder.addAll(items);
                builder.addEach(configSource.items);
                UriSet set = builder.build();
                return new NearbyWrapper(set, supplier);
            }
            case 18: {
                Object migrationRegistry = ((SingletonProviders) this.primary).value;
                MigrationTaskHolder task = ((MigrationTaskProvider) this.secondary).get();
                Map registry = (Map) migrationRegistry;
                // Pairs the migration task from secondary with the Map held by primary's singleton
                // value.
                return new MapHolder(task, registry);
            }
            case 19: {
                Provider2 timeoutProvider = this.secondary;
                Set items = ((ProviderRegistry) this.primary).get();
                TimeoutConfig config = (TimeoutConfig) timeoutProvider.get();
                // Primary must be a ProviderRegistry here, while secondary only needs to produce a
                // TimeoutConfig.
                return new ProfileSyncController(items, config);
            }
            default: {
                Provider2 prefsProvider = this.primary;
                Context context = ((ContextProvider) this.secondary).get();
                RegistryProvider registryProvider = (RegistryProvider) prefsProvider;
                // Uses the holder's configured value if present, otherwise a PreferencesFactory
                // built from the context with argument 6; either way value() must return
                // SharedPreferences.
                ConfigHolder3 configHolder = (ConfigHolder3) registryProvider.holder().orElse(new PreferencesFactory(context, 6));
                SharedPreferences prefs = (SharedPreferences) configHolder.value();
                // Null-checks the preferences so a missing value fails here instead of at the
                // caller.
                prefs.getClass();
                return prefs;
            }
        }
    }

    /**
     * Takes the providers in the opposite order (secondary first) to the three-argument
     * constructor. The marker array is ignored and only tells the two overloads apart.
     */
    public ProviderFactory5(Provider2 secondary, Provider2 primary, int factoryIndex, int[] marker) {
        this.factoryIndex = factoryIndex;
        this.secondary = secondary;
        this.primary = primary;
    }
}
